/*
 * A no-op callback that accepts a Booking and ignores it.
 */
package com.here.mobility.catbus.usecases.gatherings.details

import com.here.mobility.catbus.core.data.Booking

import kotlin.Unit

internal object DeclineInvitationCallback : (Booking) -> Unit {
    override fun invoke(it: Booking) {}
}
