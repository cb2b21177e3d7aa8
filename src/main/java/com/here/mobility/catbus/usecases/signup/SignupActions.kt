/*
 * Signup step events, from choosing a country code through phone entry and PIN verification to
 * accepting the full name, added to the common actions.
 */
package com.here.mobility.catbus.usecases.signup

import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.usecases.main.ViewModelCommonAction

interface SignupActions : ViewModelCommonAction {
    fun onChooseCountryCodeClicked(requestId: Int)
    fun onPhoneEntered()
    fun onPinCodeVerified(fullNameFromServer: String?)
    fun onFullNameAccepted(user: User)
}
