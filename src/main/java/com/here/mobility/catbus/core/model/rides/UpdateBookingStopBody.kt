/*
 * Booking update that changes only the stop; its status is always passed as null.
 */
package com.here.mobility.catbus.core.model.rides

data class UpdateBookingStopBody(
    override val stopId: String? = null,
    override val stop: PickupRequest? = null
) : UpdateBookingBody(status = null, stopId = stopId, stop = stop)
