/*
 * Lets the first child be dragged along one axis with ViewDragHelper, then slides it either off
 * the layout or back to rest when it is released. The tag read at construction fixes the axis and
 * the sign. The clamp callbacks keep the child between its rest position and one full width or
 * height away, and onViewPositionChanged turns that offset into a fraction from 0 to 1. On release
 * the fraction and velocity are compared with the two limits, computeScroll drives the settle
 * animation, and the idle state reports the outcome to the listener.
 */
package com.app.snapgoalapp.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * Lets its child be dragged away; past the factor of its size (or flung) the swipe ends.
 * android:tag names the side the swipe starts from: "left", "right", "bottom" or (default) "top".
 */
public class SwipeBackLayout extends FrameLayout {

    private final ViewDragHelper mDragHelper;
    private final String mDirection;
    private float mSwipeBackFactor = 0.5f;
    private float mAutoFinishedVelocityLimit = 2000f;
    private float mFraction;
    private OnSwipeBackListener mListener;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read once here, so a later setTag does not change the direction. Any string other than
        // left, right or top behaves like bottom.
        mDirection = getTag() instanceof String ? (String) getTag() : "top";
        mDragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void setSwipeBackFactor(float swipeBackFactor) {
        mSwipeBackFactor = swipeBackFactor;
    }

    public void setAutoFinishedVelocityLimit(float autoFinishedVelocityLimit) {
        mAutoFinishedVelocityLimit = autoFinishedVelocityLimit;
    }

    public void setSwipeBackListener(OnSwipeBackListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the move and up events coming, so the helper can track the whole
        // drag.
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private boolean horizontal() {
        return mDirection.equals("left") || mDirection.equals("right");
    }

    // +1 when the child moves right/down, -1 when it moves left/up
    private int sign() {
        return mDirection.equals("left") || mDirection.equals("top") ? 1 : -1;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Example with width 1080 and tag left: a drag to 1200 is held at 1080, and a drag to
            // -50 is held at 0.
            return horizontal() ? (sign() > 0 ? Math.max(0, Math.min(left, getWidth())) : Math.min(0, Math.max(left, -getWidth()))) : 0;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return horizontal() ? 0 : (sign() > 0 ? Math.max(0, Math.min(top, getHeight())) : Math.min(0, Math.max(top, -getHeight())));
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return horizontal() ? getWidth() : 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return horizontal() ? 0 : getHeight();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mFraction = horizontal() ? Math.abs(left) / (float) getWidth() : Math.abs(top) / (float) getHeight();
            if (mListener != null) {
                mListener.onViewPositionChanged(changedView, mFraction, mSwipeBackFactor);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            float velocity = (horizontal() ? xvel : yvel) * sign();
            // velocity is signed so that positive means toward dismissal. With the defaults, a
            // release past half the size or a fling faster than 2000 px/s ends the swipe.
            boolean end = mFraction >= mSwipeBackFactor || velocity > mAutoFinishedVelocityLimit;
            int distance = end ? sign() * (horizontal() ? getWidth() : getHeight()) : 0;
            mDragHelper.settleCapturedViewAt(horizontal() ? distance : 0, horizontal() ? 0 : distance);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Only a child that is fully back (0) or fully off (1) is reported. On 1 the child is
            // moved back to its rest place and the fraction is reset, so the layout is ready again
            // before the listener hears isEnd true. Without a listener, the child stays off the
            // layout.
            if (state == ViewDragHelper.STATE_IDLE && mListener != null && (mFraction == 0 || mFraction == 1)) {
                View child = getChildAt(0);
                boolean end = mFraction == 1;
                if (end) {
                    child.offsetLeftAndRight(-child.getLeft());
                    child.offsetTopAndBottom(-child.getTop());
                    mFraction = 0;
                }
                mListener.onViewSwipeFinished(child, end);
            }
        }
    }

    public interface OnSwipeBackListener {

        void onViewPositionChanged(View view, float swipeBackFraction, float swipeBackFactor);

        void onViewSwipeFinished(View view, boolean isEnd);
    }
}
