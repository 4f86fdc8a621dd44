/*
 * Supplies a match's video rows to a RecyclerView: one row per MySnaps entry or, when the list is
 * null or empty, a single placeholder row with a retry button. getItemCount and getItemViewType
 * decide between the two cases from the same list, onCreateViewHolder inflates the matching
 * holder, and each holder's onBind reads the adapter's current list by position. Row clicks go to
 * the listener set through setListener, which each row holder captures when it is created, while
 * retry taps go to the Callback, read at tap time.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.MySnaps;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.app.snapgoalapp.utils.DateOperations;
import com.app.snapgoalapp.utils.RoundedCornersTransformation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MatchVideosAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Returned by getItemViewType; any type other than VIEW_TYPE_NORMAL falls through to the empty
     * layout in onCreateViewHolder.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Read by the inner holders in onBind; addItems replaces it with a new list rather than
     * changing it.
     */
    private List<MySnaps> mySnapsList;
    private MatchVideosAdapter.Callback mCallback;
    private MatchVideosAdapter.RecyclerViewClickListener mListener;
    private DateOperations dateOperations;

    public MatchVideosAdapter(List<MySnaps> mySnapsList) {
        this.mySnapsList = mySnapsList;
    }

    public void setCallback(MatchVideosAdapter.Callback callback) {
        mCallback = callback;
    }

    public void setListener(MatchVideosAdapter.RecyclerViewClickListener listener) {
        mListener = listener;
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new MatchVideosAdapter.ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_videos, parent, false), mListener);
            default:
                return new MatchVideosAdapter.EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_empty_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {

        // The type depends only on whether the list has entries, so every position gets the same
        // type: with 3 snaps all three rows are normal, with none the single row is empty.
        if (mySnapsList != null && mySnapsList.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        if (mySnapsList != null && mySnapsList.size() > 0) {
            return mySnapsList.size();
        } else {
            // One row is reported for a null or empty list so the placeholder is still shown.
            return 1;
        }
    }

    public void addItems(List<MySnaps> mySnapsList) {
        // A fresh list is filled from the argument, so later changes to the caller's list do not
        // alter the rows; then the whole data set is redrawn.
        this.mySnapsList=new ArrayList<>();
        this.mySnapsList.addAll(mySnapsList);
        notifyDataSetChanged();
    }

    public interface Callback {
        void onRepoEmptyViewRetryClick();
    }


    public interface RecyclerViewClickListener {

        void onClick(View view, int position, boolean isLongClick);


    }


    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {


        @BindView(R.id.snapThumb)
        ImageView snapThumb;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.text)
        TextView text;

        private RecyclerViewClickListener mListener;

        /**
         * The listener is fixed when the holder is built, and the whole row view, not a child,
         * receives the clicks.
         */
        public ViewHolder(View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            dateOperations =new DateOperations(itemView.getContext());

            mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // The position must lie within the current list; this holder is only created when that
            // list is non-empty.
            MySnaps mySnaps = mySnapsList.get(position);

            RoundedCornersTransformation transformation = new RoundedCornersTransformation(15, 0);
            // The thumbnail goes through the rounded-corner transformation, and fit resizes it to
            // the ImageView's measured size.
            Picasso
                    .get()
                    .load(mySnaps.getThumbnail())
                    .transform(transformation)
                    .fit()
                    .into(snapThumb);

            // Both branches set the text, so a recycled row always replaces what it showed for an
            // earlier snap.
            if(!mySnaps.getDescription().isEmpty())
                text.setText(mySnaps.getDescription());
            else
                text.setText("");

            if(!mySnaps.getTitle().isEmpty())
                title.setText(mySnaps.getTitle());
            else
                title.setText("");

        }

        @Override
        public void onClick(View v) {
            // Passes the holder's current adapter position, which the fragment uses to index its
            // own copy of the list.
            mListener.onClick(v, getAdapterPosition(), true);

        }


    }

    public class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.btn_retry)
        Button retryButton;
        @BindView(R.id.tv_message)
        TextView messageTextView;

        public EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void clear() {

        }

        @OnClick(R.id.btn_retry)
        void onRetryClick() {
            // The callback is optional; with none set, a retry tap does nothing.
            if (mCallback != null)
                mCallback.onRepoEmptyViewRetryClick();
        }
    }


}
