// Stand-in for DoubleTapLikeView 0.1.5: a RelativeLayout with an ImageView that tells a tap from a double tap.
package com.brouding.doubletaplikeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class DoubleTapLikeView extends RelativeLayout {
    public ImageView imageView;
    private OnTapListener onTapListener;
    private final GestureDetector gestureDetector;

    public DoubleTapLikeView(Context context) {
        this(context, null);
    }

    public DoubleTapLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onTapListener != null)
                    onTapListener.onTap();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onTapListener != null)
                    onTapListener.onDoubleTap(DoubleTapLikeView.this);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public void setOnTapListener(OnTapListener onTapListener) {
        this.onTapListener = onTapListener;
    }

    public interface OnTapListener {
        void onDoubleTap(View view);

        void onTap();
    }
}
