/*
 * Fixed idle dashboard state: day light mode paired with the shared `IDLE_DASHBOARD_UPDATE`.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.navigation.dashboard.DashboardContract
import com.here.mobility.navigation.map.LightMode

object IdleDashboard : RideDashboradState {
    override val lightMode: LightMode = LightMode.DAY
    override val dashboardState: DashboardContract.LiveDashboardUpdate = IDLE_DASHBOARD_UPDATE
}
