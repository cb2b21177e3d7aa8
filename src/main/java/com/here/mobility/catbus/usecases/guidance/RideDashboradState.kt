/*
 * Ride dashboard view state: implementers supply the live navigation update and the map's light
 * mode.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.navigation.dashboard.DashboardContract
import com.here.mobility.navigation.map.LightMode

interface RideDashboradState {

    val dashboardState: DashboardContract.LiveDashboardUpdate

    val lightMode: LightMode
}
