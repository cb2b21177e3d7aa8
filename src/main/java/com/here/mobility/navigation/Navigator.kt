/*
 * Contract for a navigation session that runs a route, real or simulated, pauses and resumes, and
 * sends route, maneuver, state and waypoint events to registered callbacks.
 */
package com.here.mobility.navigation

interface Navigator {
    companion object {
        /**
         * Readable anywhere, but writable only inside the companion.
         */
        var SIMULATION_SPEED_METERS_PER_SECOND = 15L
            private set
    }

    fun navigate(route: Route, simulated: Boolean)
    fun tracking()
    fun stop()
    fun pause()
    fun resume()
    fun isRunning(): Boolean
    fun registerEventsCallbacks(
        routeChangedCallback: (newRoute: Route) -> Unit,
        maneuverCallback: (maneuver: NavigationContract.ManeuverState) -> Unit,
        navigationStateCallback: (navigationState: NavigationContract.NavigationState) -> Unit,
        waypointReached: (waypointIndex: Int) -> Unit
    )

    fun unregisterEventsCallbacks()
}
