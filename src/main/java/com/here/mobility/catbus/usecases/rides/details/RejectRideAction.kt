package com.here.mobility.catbus.usecases.rides.details

/**
 * Action for the 'Reject ride' option; it does nothing.
 */
object RejectRideAction : () -> Unit {
    /**
     * As an object, every caller shares this one instance.
     */
    override fun invoke() {}
}
