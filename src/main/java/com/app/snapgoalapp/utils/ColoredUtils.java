/*
 * Tints a view's background from the dominant colour of the image it shows.
 * setUpInfoBackgroundColor builds a Palette from the ImageView's bitmap and picks the swatch with
 * the largest population. It then passes that colour to animateBackgroundColorChange, which fades
 * the background from the gray resource over one second. The animation curve is a fast-out-slow-in
 * interpolator that is loaded once and kept in a static field.
 */
package com.app.snapgoalapp.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import com.app.snapgoalapp.R;

public class ColoredUtils {

    /**
     * Lazily filled by getFastOutSlowInInterpolator and shared by every animation after the first
     * load.
     */
    private static Interpolator fastOutSlowIn;

    public static void setUpInfoBackgroundColor(final ImageView postImage, final Bitmap bitmap) {
        Bitmap bitmap1 = ((BitmapDrawable) postImage.getDrawable()).getBitmap();
        Palette palette;
        // If Palette generation throws, the method returns quietly and the background stays as it
        // was.
        try {
            palette = Palette.from(bitmap1).generate();

        } catch (Exception e) {
            return;
        }

        Palette.Swatch mostPopulousSwatch = getMostPopulousSwatch(palette);
        if (mostPopulousSwatch != null) {
            animateBackgroundColorChange(postImage, ContextCompat.getColor(postImage.getContext(), R.color.gray), mostPopulousSwatch.getRgb());
        }
    }

    /**
     * finds most populous swatch in the {@link Palette}
     *
     * @param palette image palette, may be null
     * @return most populous swatch, or null if there is none
     */
    static Palette.Swatch getMostPopulousSwatch(Palette palette) {
        Palette.Swatch mostPopulous = null;
        if (palette != null) {
            for (Palette.Swatch swatch : palette.getSwatches()) {
                // The strict > keeps the first swatch when populations tie: with populations 40,
                // 90 and 90, the first 90 wins.
                if (mostPopulous == null || swatch.getPopulation() > mostPopulous.getPopulation()) {
                    mostPopulous = swatch;
                }
            }
        }
        return mostPopulous;
    }

    public static void animateBackgroundColorChange(final View view, final int fromColor, final int toColor) {

        // ofArgb blends each colour channel separately, so the fade passes through real
        // intermediate colours instead of interpolating the packed int.
        final ValueAnimator anim = ValueAnimator.ofArgb(fromColor, toColor);
        anim.addUpdateListener((ValueAnimator a) -> view.setBackgroundColor((int) a.getAnimatedValue()));
        anim.setDuration(1000);
        anim.setInterpolator(getFastOutSlowInInterpolator(view.getContext()));
        anim.start();
    }

    public static Interpolator getFastOutSlowInInterpolator(Context context) {
        // The first caller's context loads the interpolator, and every later call returns that
        // cached instance whatever context it passes.
        if (fastOutSlowIn == null) {
            fastOutSlowIn = AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_slow_in);
        }
        return fastOutSlowIn;
    }
}
