/*
 * Immutable dashboard state for a ride in guidance. The confirmation, phone-call and offline flags
 * default to false. It carries waypoint statuses and stop rows, and supplies the live dashboard
 * update and light mode that RideDashboradState requires. The label for the waypoint action is
 * derived once from the ride direction.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.framework.resources.ResString
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.widget.WayPointStatus
import com.here.mobility.navigation.dashboard.DashboardContract
import com.here.mobility.navigation.map.LightMode

data class NavigatingDashboard(
        private val rideDirection: RideDirection,
        val showCompleteRide: Boolean = false,
        val showConfirmReachedWaypoint: Boolean = false,
        val showConfirmCloseByWaypoint: Boolean = false,
        val enabelPhoneCall: Boolean = false,
        val closeByWaypointText: CharSequence?,
        val waypointStates: List<WayPointStatus>,
        val rideStopRows: List<RideStopRow>,
        val showOfflineBanner: Boolean = false,
        override val dashboardState: DashboardContract.LiveDashboardUpdate,
        override val lightMode: LightMode
) : RideDashboradState {

    /**
     * A direction of TO selects the arrived-at-pickup label. Every other direction selects the
     * arrived-at-drop-off label. The choice is made once, when the object is constructed.
     */
    val actionWaypointText: CharSequence = if (rideDirection == RideDirection.TO) R.string.action_guidance_drive_arrivedpickup.lazyString()
    else R.string.guidance_drive_arrived_dropoff.lazyString()

}
