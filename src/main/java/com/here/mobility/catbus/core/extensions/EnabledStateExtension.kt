/*
 * Setting the state always sets alpha too, to 1 when enabled and 0.4 when disabled;
 * getEnabledState reads only isEnabled, not the alpha.
 */
package com.here.mobility.catbus.core.extensions

import android.view.View

private const val DISABLED_ALPHA = 0.4f

/**
 * Enables or disables the view; a disabled view is drawn faded, so the state shows.
 */
infix fun View.setEnabledState(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else DISABLED_ALPHA
}

fun View.getEnabledState(): Boolean = isEnabled
