package com.here.mobility.catbus.usecases.rides.details

import io.reactivex.functions.Consumer

/**
 * Errors from the passenger live status stream are ignored.
 */
object PassengerLiveStatusErrorConsumer : Consumer<Throwable> {
    /**
     * The body is empty, so the error is neither rethrown nor reported.
     */
    override fun accept(t: Throwable) {}
}
