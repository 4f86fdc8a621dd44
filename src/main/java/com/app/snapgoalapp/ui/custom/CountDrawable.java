/*
 * Draws a red circle with white centred text near the top-right corner of its bounds, or draws
 * nothing. setCount is the only input: it stores the text, decides whether to draw, and
 * invalidates so the host redraws. draw works out size and position from the current bounds on
 * every call. Alpha reaches both paints, but a colour filter tints only the circle.
 */
package com.app.snapgoalapp.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

// The unread-count badge drawn on the notification menu icon
public class CountDrawable extends Drawable {

    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTxtRect = new Rect();
    private String mCount = "";
    /**
     * Starts false, so nothing is drawn until setCount is called for the first time.
     */
    private boolean mWillDraw;

    public CountDrawable(Context context) {
        mBadgePaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void draw(Canvas canvas) {
        if (!mWillDraw) {
            return;
        }
        Rect bounds = getBounds();
        // Example: 48x40 bounds give a radius of 12, with the centre 12px in from both the right
        // and top edges.
        float radius = Math.max(bounds.width(), bounds.height()) / 4f;
        float centerX = bounds.right - radius;
        float centerY = bounds.top + radius;
        // Any count of three or more characters is shown as 99+, so "150" becomes "99+" and the
        // circle grows by 6.5px instead of 5.5px to fit it.
        String text = mCount.length() > 2 ? "99+" : mCount;
        canvas.drawCircle(centerX, centerY, radius + (text.length() > 2 ? 6.5f : 5.5f), mBadgePaint);
        mTextPaint.getTextBounds(text, 0, text.length(), mTxtRect);
        canvas.drawText(text, centerX, centerY + mTxtRect.height() / 2f, mTextPaint);
    }

    public void setCount(String count) {
        mCount = count;
        // Only the exact string "0" hides the badge; an empty string still draws the circle, and
        // count must not be null.
        mWillDraw = !count.equalsIgnoreCase("0");
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        mBadgePaint.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mBadgePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
