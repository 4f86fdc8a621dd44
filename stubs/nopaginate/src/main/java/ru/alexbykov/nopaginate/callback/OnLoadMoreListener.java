// Stand-in for NoPaginate 0.9.9 (ru.alexbykov.nopaginate.callback.OnLoadMoreListener).
package ru.alexbykov.nopaginate.callback;

public interface OnLoadMoreListener {
    void onLoadMore();
}
