package com.here.mobility.catbus.core.extensions

import android.os.SystemClock
import android.view.View

// Ignores clicks that arrive within [interval] milliseconds of the last handled one.
class OnDelayClickListener(private val interval: Long = 300, private val onDelayClick: (View?) -> Unit) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        // A monotonic clock, so wall-clock changes don't affect the window.
        val clickTime = SystemClock.elapsedRealtime()

        if (clickTime - lastClickTime > interval) {
            // Only accepted clicks reset the timer, so ignored taps don't extend the wait.
            lastClickTime = clickTime
            onDelayClick.invoke(v)
        }
    }
}
