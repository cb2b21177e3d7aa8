package com.here.mobility.catbus.usecases.base

import android.content.Context
import android.os.Build
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.here.mobility.catbus.R
import com.here.mobility.catbus.utils.StatusBarUtils
import com.here.mobility.catbus.widget.InsetFrameLayout

/**
 * Implements [FragmentBehavior] by changing the color of the status bar.
 *
 *
 * The main container will be padded (or inset) by the status bar height.
 *
 *
 * @param color             Color of the system status bar. Color parameter must be color resource (not data).
 * @param lightColor        If the status bar should use dark text and icons on light background.
 */
open class StatusBarColorBehavior(@ColorRes open val color: Int, val lightColor: Boolean) : FragmentBehavior {

    override fun <T : Fragment> apply(fragment: T) {
        // Does nothing while the fragment has no activity or window.
        fragment.activity?.window?.run {
            // color is a resource id and is resolved here, not used as a raw color.
            statusBarColor = ContextCompat.getColor(this.context, color)
            // Replaces every previous system UI flag rather than adding to them.
            decorView.systemUiVisibility = getStatusBarWindowFlags()
            // The layout flags let content draw under the status bar, so the main container is
            // pushed down by the bar height.
            fragment.activity?.findViewById<ViewGroup>(R.id.container_main)?.let {
                val topPadding = getStatusBarTopPadding(this.context)
                if (it is InsetFrameLayout) {
                    it.setInsetTop(topPadding)
                } else {
                    // Keeps the other three paddings unchanged.
                    it.setPadding(it.paddingLeft, topPadding, it.paddingRight, it.paddingBottom)
                }
            }
        }
    }

    override fun <T : Fragment> destroy(fragment: T) {
        super.destroy(fragment)
    }

    open fun getStatusBarTopPadding(context: Context): Int {
        return StatusBarUtils.getStatusBarSize(context)
    }

    open fun getStatusBarWindowFlags(): Int {
        return when {
            // Dark status bar icons need API 23; otherwise only the layout flags apply.
            lightColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> COMMON_FLAGS or SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            else -> COMMON_FLAGS
        }
    }

    companion object {

        var COMMON_FLAGS = SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            private set
    }
}
