/*
 * Forwards welcome screen taps to WelcomeActions. Privacy and terms taps are mapped to their URLs
 * from AppEnvironment and sent with an empty title.
 */
package com.here.mobility.catbus.usecases.welcome

import com.here.mobility.catbus.api.AppEnvironment
import com.here.mobility.catbus.framework.ReactViewModel

class WelcomeViewModel(private val actions: WelcomeActions) : ReactViewModel<WelcomeData>() {

    override val initialViewData = WelcomeData

    fun onStartClicked() {
        actions.onWelcomeStartClicked()
    }

    fun onTermsOfUseClicked() {
        actions.onWelcomeScreenLinkClicked("", AppEnvironment.mobilityWeb.terms)
    }

    fun onPrivacyLinkClicked() {
        actions.onWelcomeScreenLinkClicked("", AppEnvironment.mobilityWeb.privacy)
    }

    /**
     * Passes a caller-chosen title and link through unchanged.
     */
    fun onLinkClicked(title: String, link: String) {
        actions.onWelcomeScreenLinkClicked(title, link)
    }
}
