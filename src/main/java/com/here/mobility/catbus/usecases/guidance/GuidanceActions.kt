/*
 * Screen-level callbacks for opening settings and for exiting guidance, with a popToLanding flag.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.usecases.main.ViewModelCommonAction

interface GuidanceActions : ViewModelCommonAction {
    fun onSettingsClicked()
    fun onExitGuidance(popToLanding: Boolean)
}
