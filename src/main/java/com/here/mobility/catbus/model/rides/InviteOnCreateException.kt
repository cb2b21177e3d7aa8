/*
 * Carries a ride that was created although inviting its invitees failed, plus that failure's
 * cause.
 */
package com.here.mobility.catbus.model.rides

import com.here.mobility.catbus.core.data.UserRide

class InviteOnCreateException(val createdRide: UserRide, val originalCause : Throwable) : RuntimeException() {
    override val message : String = "The ride was created but the invitees could not be invited, try again"
}
