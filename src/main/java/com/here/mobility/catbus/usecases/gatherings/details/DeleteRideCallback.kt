/*
 * A no-op callback that takes Unit and does nothing with it.
 */
package com.here.mobility.catbus.usecases.gatherings.details

import kotlin.Unit

internal object DeleteRideCallback : (Unit) -> Unit {
    override fun invoke(it: Unit) {}
}
