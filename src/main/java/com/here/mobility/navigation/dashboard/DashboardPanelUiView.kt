/*
 * Renders the navigation dashboard panel: it inflates its layout into itself when constructed,
 * then fills the distance, ETA and TTA text views from each live update. onLightModeChanged picks
 * a day or night set of colour resources and passes them to setColor, which paints the background
 * and the primary and secondary text. show and hide switch the view's visibility.
 */
package com.here.mobility.navigation.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.here.mobility.navigation.R
import com.here.mobility.navigation.dashboard.DashboardContract.LiveDashboardUpdate
import com.here.mobility.navigation.map.LightMode
import kotlinx.android.synthetic.main.widget_dashboard_layout.view.*
import kotlin.jvm.JvmOverloads

internal open class DashboardPanelUiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DashboardPanelUi {
    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        // Passing this as the root attaches the inflated views directly under the frame, so the
        // dashboard_* lookups used by the other methods resolve only after this call.
        LayoutInflater.from(context).inflate(R.layout.widget_dashboard_layout, this)
    }

    /**
     * Distance, ETA and TTA share the primary colour; only the subtitle takes the secondary one.
     */
    private fun setColor(textColor: Int, subTextColor: Int, backgroundColor: Int) {
        dashboard_root.setBackgroundColor(backgroundColor)
        dashboard_distance.setTextColor(textColor)
        dashboard_eta.setTextColor(textColor)
        dashboard_tta.setTextColor(textColor)
        dashboard_subtitle.setTextColor(subTextColor)
    }

    override fun hide() {
        // GONE rather than INVISIBLE, so the panel also gives up its layout space.
        visibility = View.GONE
    }

    override fun onLightModeChanged(lightMode: LightMode) {
        when (lightMode) {
            LightMode.DAY -> {
                val backgroundColor = ContextCompat.getColor(context, R.color.background)
                val foreground = ContextCompat.getColor(context, R.color.textColorPrimary)
                val foregroundSubtext =
                    ContextCompat.getColor(context, R.color.textColorSecondary)
                setColor(foreground, foregroundSubtext, backgroundColor)
            }
            LightMode.NIGHT -> {
                val backgroundColor =
                    ContextCompat.getColor(context, R.color.backgroundInverse)
                val foreground =
                    ContextCompat.getColor(context, R.color.textColorPrimaryInverse)
                val foregroundSubtext =
                    ContextCompat.getColor(context, R.color.textColorSecondaryInverse)
                setColor(foreground, foregroundSubtext, backgroundColor)
            }
        }
    }

    override fun show() {
        visibility = View.VISIBLE
    }

    override fun showDashboardUpdate(dashboardUpdate: LiveDashboardUpdate) {
        dashboard_distance.text = dashboardUpdate.distance
        dashboard_eta.text = dashboardUpdate.eta
        dashboard_tta.text = dashboardUpdate.tta

        // A null title leaves the previous subtitle text in place instead of clearing it.
        dashboardUpdate.title?.let { title ->
            dashboard_subtitle.text = title
        }
    }
}
