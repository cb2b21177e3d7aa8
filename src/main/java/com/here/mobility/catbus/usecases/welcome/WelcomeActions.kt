/*
 * Callbacks that the welcome screen invokes when its start button or a link is tapped.
 */
package com.here.mobility.catbus.usecases.welcome

interface WelcomeActions {
    fun onWelcomeStartClicked()

    fun onWelcomeScreenLinkClicked(title: String, link: String)
}
