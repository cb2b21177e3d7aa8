/*
 * Provides static comparisons that return -1, 0 or 1, and a display lookup with a fallback.
 */
package com.here.mobility.sdk.common.util;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

/** Helpers for calls that newer Android versions offer directly. */
public class CompatUtils {

  public static int compareLongs(long x, long y) {
    // Comparing directly rather than subtracting keeps extremes such as Long.MIN_VALUE and 1 from
    // overflowing into the wrong sign.
    return (x < y) ? -1 : ((x == y) ? 0 : 1);
  }

  public static int compareBooleans(boolean x, boolean y) {
    // false sorts before true.
    return (x == y) ? 0 : (x ? 1 : -1);
  }

  /** The display the view is attached to, or the default display of its window manager. */
  public static Display getDisplay(View view) {
    Display display = view.getDisplay();
    // getDisplay returns null while the view is not attached to a window; the window manager's
    // default display is used then.
    if (display != null) {
      return display;
    }
    WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
    return wm.getDefaultDisplay();
  }
}
