/*
 * Maps each of the three taps to its AppEnvironment.mobilityWeb URL and sends it to the injected
 * AboutActions, with the tapped label as title. The view state stays at the initial AboutData.
 */
package com.here.mobility.catbus.usecases.about

import com.here.mobility.catbus.api.AppEnvironment
import com.here.mobility.catbus.framework.ReactViewModel

class AboutViewModel(
        private val actions: AboutActions
) : ReactViewModel<AboutData>() {

    override val initialViewData = AboutData()

    fun onPrivacyClicked(title: String) = actions.onLinkClick(title, AppEnvironment.mobilityWeb.privacy)

    fun onTermsClicked(title: String) = actions.onLinkClick(title, AppEnvironment.mobilityWeb.terms)

    fun onNoticesClicked(title: String) = actions.onLinkClick(title, AppEnvironment.mobilityWeb.notices)
}
