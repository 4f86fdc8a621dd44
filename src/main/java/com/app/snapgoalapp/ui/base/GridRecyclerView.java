/*
 * Feeds row and column positions to grid layout animations for children placed by a grid or
 * staggered grid manager, so such an animation can stagger items across the grid.
 */
package com.app.snapgoalapp.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

// A RecyclerView that can run a grid layout animation
public class GridRecyclerView extends RecyclerView {

    public GridRecyclerView(Context context) {
        super(context);
    }

    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void attachLayoutAnimationParameters(View child, ViewGroup.LayoutParams params, int index, int count) {
        // The span count serves as the column count. Any other layout manager gives 0 columns, and
        // that case, like a missing adapter, falls back to the default parameters.
        int columns = getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) getLayoutManager()).getSpanCount()
                : getLayoutManager() instanceof StaggeredGridLayoutManager
                ? ((StaggeredGridLayoutManager) getLayoutManager()).getSpanCount() : 0;
        if (getAdapter() == null || columns == 0) {
            super.attachLayoutAnimationParameters(child, params, index, count);
            return;
        }
        GridLayoutAnimationController.AnimationParameters animationParams =
                (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;
        if (animationParams == null) {
            animationParams = new GridLayoutAnimationController.AnimationParameters();
            params.layoutAnimationParameters = animationParams;
        }
        animationParams.count = count;
        animationParams.index = index;
        animationParams.columnsCount = columns;
        // Rows round up and items fill row by row: 7 items in 3 columns give 3 rows, and index 4
        // lands at row 1, column 1.
        animationParams.rowsCount = (count + columns - 1) / columns;
        animationParams.column = index % columns;
        animationParams.row = index / columns;
    }
}
