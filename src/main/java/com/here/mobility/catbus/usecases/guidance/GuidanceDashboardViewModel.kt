/*
 * Holds no view data of its own (Unit) and forwards both dashboard button clicks straight to the
 * injected GuidanceDashboardActions.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.framework.ReactViewModel

class GuidanceDashboardViewModel(private val guidanceDashboardActions: GuidanceDashboardActions) :
        ReactViewModel<Unit>() {

    override val initialViewData: Unit = Unit

    fun onExitGuidanceClicked() {
        guidanceDashboardActions.onExitGuidance()
    }

    fun onSettingsClicked() {
        guidanceDashboardActions.onSettingsClicked()
    }
}
