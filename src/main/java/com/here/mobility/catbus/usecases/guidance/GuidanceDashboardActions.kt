/*
 * Callbacks that the guidance dashboard view model forwards its two button clicks to.
 */
package com.here.mobility.catbus.usecases.guidance

interface GuidanceDashboardActions {
    fun onSettingsClicked()
    fun onExitGuidance()
}
