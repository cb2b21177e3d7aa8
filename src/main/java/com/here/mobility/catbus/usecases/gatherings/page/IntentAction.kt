/*
 * Gives each of the two intent actions a fixed integer code: Location is 100 and Settings is 101.
 */
package com.here.mobility.catbus.usecases.gatherings.page

sealed class IntentAction {
    abstract val code: Int

    object Location : IntentAction() {
        override val code = 100
    }

    object Settings : IntentAction() {
        override val code = 101
    }
}
