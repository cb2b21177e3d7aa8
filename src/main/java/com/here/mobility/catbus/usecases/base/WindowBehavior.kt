package com.here.mobility.catbus.usecases.base

import android.view.WindowManager
import androidx.fragment.app.Fragment

/**
 * Manages some of the behavior of a [Fragment]'s window.
 *
 * @property adjustResize Whether or not the fragment's window should react to the keyboard pushing
 * the layout up. Defaults to false.
 */
class WindowBehavior(
    private val adjustResize: Boolean = false
) : FragmentBehavior {
    override fun <T : Fragment> apply(fragment: T) {
        val softInputMode = if (adjustResize) {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        } else {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        }

        // Nothing changes if the fragment has no activity. The mode applies to the whole activity
        // window, so it stays for later fragments until set again.
        fragment.run {
            activity?.run {
                window?.setSoftInputMode(softInputMode)
            }
        }
    }
}
