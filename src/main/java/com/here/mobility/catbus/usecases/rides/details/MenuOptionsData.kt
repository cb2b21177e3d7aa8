/*
 * Holds which ride-detail menu entries to show and the waypoint edit hint; showMenuOptions reports
 * whether any menu is needed.
 */
package com.here.mobility.catbus.usecases.rides.details

data class MenuOptionsData(
    val showLeaveRideMenu: Boolean = false,
    val showHandleRequest: Boolean = false,
    val showDeleteEditRideMenu: Boolean = false,
    val showEditWaypointMenu: Boolean = false,
    val showRejectRide: Boolean = false,
    val showOpenGathering: Boolean = false,
    val waypointEditHint: CharSequence = ""
) {

    /**
     * True when at least one of the six flags is set; waypointEditHint has no effect on the
     * result.
     */
    fun showMenuOptions(): Boolean = showOpenGathering
        || showLeaveRideMenu
        || showDeleteEditRideMenu
        || showHandleRequest
        || showEditWaypointMenu
        || showRejectRide
}
