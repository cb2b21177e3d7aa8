package com.here.mobility.catbus.core.extensions

import android.view.View

/**
 * Enables or disables the view and shows the state by its opacity: disabled views are drawn at
 * the same 0.4 the ride cards use.
 */
fun View.setEnabledState(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1.0f else 0.4f
}
