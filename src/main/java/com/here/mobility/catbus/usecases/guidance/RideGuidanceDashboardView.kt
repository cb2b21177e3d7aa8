/*
 * A frame layout that inflates the ride guidance dashboard panel layout into itself. It passes
 * each light-mode change on to the dashboard panel inside that layout.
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

class RideGuidanceDashboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LightModeContract.View {

    init {
        LayoutInflater.from(context).inflate(R.layout.ride_guidance_dashboard_panel, this)
    }

    override fun onLightModeChanged(lightMode: LightMode) {
        // The panel is looked up on every change; the inflated layout must hold a
        // DashboardPanelUiView with this id, or the lookup fails.
        findViewById<DashboardPanelUiView>(R.id.dashboardPanel).onLightModeChanged(lightMode)
    }
}
