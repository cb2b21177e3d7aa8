package com.here.mobility.catbus.usecases.base

import android.content.Context
import androidx.annotation.ColorRes
import com.here.mobility.catbus.R

/**
 * Sets a translucent status bar color. The layout is not padded, so it extends under the status bar.
 *
 * @param color Color resource of the status bar.
 */
class StatusBarTranslucentBehavior(@ColorRes override val color: Int) : StatusBarColorBehavior(color, false) {

    /**
     * Defaults to R.color._black_15.
     */
    constructor() : this(R.color._black_15)

    /**
     * Zero padding lets content extend under the status bar.
     */
    override fun getStatusBarTopPadding(context: Context): Int {
        return 0
    }

    /**
     * Never requests dark icons.
     */
    override fun getStatusBarWindowFlags(): Int {
        return StatusBarColorBehavior.COMMON_FLAGS
    }
}
