/*
 * Declares the profile screen actions, extending the shared ViewModelCommonAction calls.
 */
package com.here.mobility.catbus.usecases.profile

import com.here.mobility.catbus.usecases.main.ViewModelCommonAction

interface ProfileDetailsActions: ViewModelCommonAction {

    fun onEditProfileClicked(name: String)
    fun onSettingsClicked()
    fun onAboutClicked()
    /**
     * Callers that omit the flag pass clearAnalytics as true.
     */
    fun onLogoutClicked(clearAnalytics: Boolean = true)
    fun onRateClicked()
}
