/*
 * Keeps the screen on by setting the keep-screen-on flag on one window, and releases it by
 * clearing that flag again.
 */
package com.here.mobility.navigation

import android.view.Window
import android.view.WindowManager

class WindowPowerManagement(private val window: Window) : PowerManagement {
  override fun keepScreenOn() {
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
  }

  override fun releaseScreen() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
  }
}
