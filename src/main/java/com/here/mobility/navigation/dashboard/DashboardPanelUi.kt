package com.here.mobility.navigation.dashboard

import com.here.mobility.navigation.dashboard.DashboardContract.LiveDashboardUpdate
import com.here.mobility.navigation.views.LightModeContract

/**
 * Same members as DashboardContract.View but a separate type, so implementing one does not
 * implement the other.
 */
interface DashboardPanelUi : LightModeContract.View {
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
