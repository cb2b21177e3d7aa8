/*
 * Holds a marker bitmap together with the screen density it is meant for, as an immutable value
 * whose constructor rejects a null bitmap. equals and hashCode both cover the two fields, so
 * images with equal bitmaps and bit-identical densities act as the same key in hash collections.
 */
package com.here.mobility.sdk.map;

import android.graphics.Bitmap;

abstract class $$AutoValue_MarkerImage extends MarkerImage {

    private final Bitmap bitmap;

    private final float screenDensity;

    $$AutoValue_MarkerImage(
            Bitmap bitmap,
            float screenDensity) {
        if (bitmap == null) {
            throw new NullPointerException("Null bitmap");
        }
        this.bitmap = bitmap;
        this.screenDensity = screenDensity;
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    float getScreenDensity() {
        return screenDensity;
    }

    @Override
    public String toString() {
        return "MarkerImage{"
                + "bitmap=" + bitmap
                + ", screenDensity=" + screenDensity
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MarkerImage) {
            MarkerImage that = (MarkerImage) o;
            // Densities are compared by their int bits rather than with ==, so NaN equals NaN and
            // 0.0f differs from -0.0f, which keeps equals consistent with hashCode.
            return ((this.bitmap.equals(that.getBitmap())))
                 && (Float.floatToIntBits(this.screenDensity) == Float.floatToIntBits(that.getScreenDensity()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= bitmap.hashCode();
        h *= 1000003;
        h ^= Float.floatToIntBits(screenDensity);
        return h;
    }

}
