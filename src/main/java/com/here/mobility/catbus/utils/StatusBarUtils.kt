/*
 * Gives the status bar height in pixels, computing it once and caching it in a companion field for
 * later calls. The size comes from the platform dimension resource when it exists, otherwise from
 * a fixed dp value chosen by API level.
 */
package com.here.mobility.catbus.utils

import android.content.Context
import android.os.Build

class StatusBarUtils {

    companion object {
        fun getStatusBarSize(context: Context): Int {
            val statusBarSize = STATUS_BAR_SIZE
            // Only the first call computes, so later calls return the cached value whatever
            // context they pass.
            STATUS_BAR_SIZE = if (statusBarSize != null) STATUS_BAR_SIZE else calculateStatusBarSize(context)
            return STATUS_BAR_SIZE!!
        }

        private fun calculateStatusBarSize(context: Context): Int {
            val resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android")
            val statusBarSize: Int
            if (resourceId > 0) {
                statusBarSize = context.getResources().getDimensionPixelSize(resourceId)
            } else {
                // No status bar height resource: fall back to a fixed size in dp, converted to pixels
                val size: Float
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    size = STATUS_BAR_M_FALLBACK_SIZE.toFloat()
                } else {
                    size = STATUS_BAR_L_FALLBACK_SIZE.toFloat()
                }
                // Rounded up, for example 25 dp at density 2.625 is 65.625, which becomes 66 px.
                statusBarSize = Math.ceil((size * context.getResources().getDisplayMetrics().density).toDouble()).toInt()
            }
            return statusBarSize
        }

        private const val STATUS_BAR_M_FALLBACK_SIZE = 24
        private const val STATUS_BAR_L_FALLBACK_SIZE = 25
        // Cached after the first calculation
        private var STATUS_BAR_SIZE: Int? = null
    }

}
