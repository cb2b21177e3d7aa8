package com.here.mobility.navigation.dashboard

import com.here.mobility.navigation.StateViewModel
import com.here.mobility.navigation.views.LightModeContract

interface DashboardContract {
    interface ViewModel : StateViewModel<DashboardState>

    interface Presenter : LightModeContract.Presenter<View>

    interface View : LightModeContract.View {
        /**
         * Display latest [LiveDashboardUpdate]
         */
        fun showDashboardUpdate(dashboardUpdate: LiveDashboardUpdate)

        /**
         * Show the panel if it is hidden.
         */
        fun show()

        /**
         * Hide the panel if it is visible.
         */
        fun hide()
    }

    interface DashboardState

    /**
     * A plain class rather than an object, so two None instances are never equal.
     */
    class None : DashboardState

    /**
     * Wraps the failure that stopped dashboard updates.
     */
    data class Error(val reason: Throwable) : DashboardState

    /**
     * The view shows distance, eta, tta and title; distanceInMeters is not displayed.
     */
    data class LiveDashboardUpdate(
        /**
         * The primary distance in a human-readable format
         */
        val distance: CharSequence,
        /**
         * The primary distance in meters
         */
        val distanceInMeters: Int?,
        /**
         * Estimated Time of Arrival in a human-readable format
         */
        val eta: CharSequence,
        /**
         * Estimated Time till arrival in a human-readable format
         */
        val tta: CharSequence,
        /**
         * The secondary message that should be displayed to the user
         */
        var title: CharSequence? = null
    ) : DashboardState
}
