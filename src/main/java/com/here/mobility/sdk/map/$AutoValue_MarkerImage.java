/*
 * Caches the result of getAbgrBitmap(): the superclass computes the pixel array on first
 * successful use, and later calls return that same array.
 */
package com.here.mobility.sdk.map;

import android.graphics.Bitmap;

abstract class $AutoValue_MarkerImage
        extends $$AutoValue_MarkerImage {

    private volatile int[] getAbgrBitmap;

    $AutoValue_MarkerImage(
            Bitmap bitmap,
            float screenDensity) {
        super(bitmap, screenDensity);
    }

    @Override
    int[] getAbgrBitmap() {
        // Double-checked locking on the volatile field: the outer check skips the lock once the
        // array is cached, and the inner one stops two threads from both computing it; a null
        // result throws and stays uncached.
        if (getAbgrBitmap == null) {
            synchronized (this) {
                if (getAbgrBitmap == null) {
                    getAbgrBitmap = super.getAbgrBitmap();
                    if (getAbgrBitmap == null) {
                        throw new NullPointerException("getAbgrBitmap() cannot return null");
                    }
                }
            }
        }
        return getAbgrBitmap;
    }

}
