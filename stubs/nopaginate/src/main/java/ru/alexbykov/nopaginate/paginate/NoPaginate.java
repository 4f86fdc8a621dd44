// Stand-in for NoPaginate 0.9.9: calls onLoadMore when the end of the RecyclerView comes into view.
package ru.alexbykov.nopaginate.paginate;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ru.alexbykov.nopaginate.callback.OnLoadMoreListener;

public class NoPaginate {
    private final RecyclerView recyclerView;
    private final int loadingTriggerThreshold;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loading;
    private boolean error;
    private boolean noMoreItems;

    // also called after each layout that changes the visible items
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            checkLoadMore();
        }
    };

    private NoPaginate(RecyclerView recyclerView, int loadingTriggerThreshold, OnLoadMoreListener onLoadMoreListener) {
        this.recyclerView = recyclerView;
        this.loadingTriggerThreshold = loadingTriggerThreshold;
        this.onLoadMoreListener = onLoadMoreListener;
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.post(this::checkLoadMore);
    }

    public static Builder with(RecyclerView recyclerView) {
        return new Builder(recyclerView);
    }

    /**
     * Only stops or allows load-more calls; no loading row is added to the list, unlike the
     * library.
     */
    public void showLoading(boolean show) {
        loading = show;
    }

    /**
     * No error row is shown either; the flag only stops load-more calls until it is cleared.
     */
    public void showError(boolean show) {
        error = show;
    }

    public void setNoMoreItems(boolean noMoreItems) {
        this.noMoreItems = noMoreItems;
    }

    public void unbind() {
        recyclerView.removeOnScrollListener(scrollListener);
        onLoadMoreListener = null;
    }

    private void checkLoadMore() {
        if (onLoadMoreListener == null || loading || error || noMoreItems)
            return;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int last = RecyclerView.NO_POSITION;
        if (layoutManager instanceof LinearLayoutManager)
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        else if (layoutManager instanceof StaggeredGridLayoutManager)
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null))
                last = Math.max(last, position);
        int count = layoutManager == null ? 0 : layoutManager.getItemCount();
        if (last >= count - 1 - loadingTriggerThreshold)
            onLoadMoreListener.onLoadMore();
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private int loadingTriggerThreshold;
        private OnLoadMoreListener onLoadMoreListener;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder setLoadingTriggerThreshold(int loadingTriggerThreshold) {
            this.loadingTriggerThreshold = loadingTriggerThreshold;
            return this;
        }

        public Builder setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
            this.onLoadMoreListener = onLoadMoreListener;
            return this;
        }

        public NoPaginate build() {
            return new NoPaginate(recyclerView, loadingTriggerThreshold, onLoadMoreListener);
        }
    }
}
