/*
 * Turns any Drawable into a Bitmap, reusing the bitmap a BitmapDrawable already holds and
 * otherwise drawing the drawable into a new ARGB_8888 bitmap.
 */
package com.here.mobility.sdk.common.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** Drawable helpers. */
public class DrawableUtils {

  /** The drawable's own bitmap, or the drawable drawn at its intrinsic size (1x1 at least). */
  public static Bitmap drawableToBitmap(Drawable drawable) {
    if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
      // Returned as is, so the caller and the drawable share this bitmap.
      return ((BitmapDrawable) drawable).getBitmap();
    }
    // Drawables without an intrinsic size, such as a plain color, report -1, and Math.max turns
    // that into 1.
    int width = Math.max(1, drawable.getIntrinsicWidth());
    int height = Math.max(1, drawable.getIntrinsicHeight());
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // The bounds cover the whole canvas so the drawable fills the bitmap.
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return bitmap;
  }
}
