/*
 * Inflates guidance_dashboard_panel into itself and passes light-mode changes on to the
 * dashboardPanel child. That child must exist in the layout for the relay to work.
 */
package com.here.mobility.catbus.usecases.guidance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.here.mobility.catbus.R
import com.here.mobility.navigation.dashboard.DashboardPanelUiView
import com.here.mobility.navigation.map.LightMode
import com.here.mobility.navigation.views.LightModeContract

class GuidanceDashboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LightModeContract.View {

    init {
        LayoutInflater.from(context).inflate(R.layout.guidance_dashboard_panel, this)
    }

    override fun onLightModeChanged(lightMode: LightMode) {
        // Looks the panel up again on every change instead of caching it.
        findViewById<DashboardPanelUiView>(R.id.dashboardPanel).onLightModeChanged(lightMode)
    }

}
