/*
 * Closed set of intent actions, with one case for opening the store listing.
 */
package com.here.mobility.catbus.usecases.main

sealed class IntentAction {
    object OpenAppInPlayStore :
        IntentAction()
}
