/*
 * Passes each view call straight to the dashboard panel, which handles showing, hiding, light mode
 * changes and live updates.
 */
package com.here.mobility.navigation.dashboard

import com.here.mobility.navigation.map.LightMode

open class DashboardView(private val dashboardPanel: DashboardPanelUi) : DashboardContract.View {

    override fun hide() = dashboardPanel.hide()

    override fun onLightModeChanged(lightMode: LightMode) {
        dashboardPanel.onLightModeChanged(lightMode)
    }

    override fun show() = dashboardPanel.show()

    override fun showDashboardUpdate(dashboardUpdate: DashboardContract.LiveDashboardUpdate) {
        dashboardPanel.showDashboardUpdate(dashboardUpdate)
    }
}
