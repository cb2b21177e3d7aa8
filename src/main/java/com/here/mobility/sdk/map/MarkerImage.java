package com.here.mobility.sdk.map;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import androidx.core.content.res.ResourcesCompat;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.common.util.DrawableUtils;

/**
 * An immutable image that holds an android {@link Bitmap} as well as the screen density in order
 * to compute image size under resolution independent uses.
 */
@AutoValue
public abstract class MarkerImage implements Parcelable {
    /**
     * The bitmap and density are fixed at creation; sizes in screen pixels are the bitmap size
     * divided by the density.
     */
    abstract public Bitmap getBitmap();

    abstract float getScreenDensity();

    /**
     * Creates marker image with properties specified by resources identifier resId using system
     * theme.
     */
    static public MarkerImage create(Context context, int resId) {
        // A null theme is passed.
        return create(context, resId, null);
    }

    /**
     * Creates marker image with properties specified by resources identifier resId applying
     * theme.
     */
    static public MarkerImage create(
        Context context, int resId, Resources.Theme theme) {
        // The drawable is resolved from resources and then handled like any other drawable.
        return create(context, ResourcesCompat.getDrawable(context.getResources(), resId, theme));
    }

    /**
     * Creates marker image from {@link Drawable}. Uses screen density from the context to create
     * bitmap from the drawable. Note that the source drawable is always scaled with this density.
     */
    static public MarkerImage create(Context context, Drawable drawable) {
        Bitmap markerBitmap = DrawableUtils.drawableToBitmap(drawable);
        float density = context.getResources().getDisplayMetrics().density;
        return new AutoValue_MarkerImage(markerBitmap, density);
    }

    /**
     * Creates marker image from bitmap considering screen density equal to 1.
     */
    static public MarkerImage create(Bitmap bitmap) {
        // With density 1, a 40x20 bitmap yields a 40x20 pixel marker.
        return new AutoValue_MarkerImage(bitmap, 1);
    }

    /**
     *  Returns ARGB bitmap interpreted as a continuous ABGR bitmap where left to right and the
     *  bottom row appears as the top row
     */
    int[] getAbgrBitmap() {
        int width = getBitmap().getWidth();
        int height = getBitmap().getHeight();
        int[] pixelArray = new int[width*height];
        getBitmap().getPixels(pixelArray, 0, width, 0, 0, width, height);

        int[] ret = new int[width*height];
        // Each output pixel gets a byte swap plus a vertical flip.
        for (int i = 0; i < pixelArray.length; i++)
        {
            // Example: with height 3, source row 0 is written to row 2 and row 2 to row 0.
            int x = i % width;
            int y = i / width;
            int pixel = pixelArray[i];
            // swap red and blue byte positions to do the ARGB-ABGR conversion
            ret[(height - 1 - y) * width + x] =
                (pixel & 0xFF00FF00) | ((pixel << 16) & 0x00FF0000) | ((pixel >> 16) & 0x000000FF);
        }
        return ret;
    }
}
