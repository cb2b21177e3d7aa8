package com.here.mobility.catbus.usecases.rides.details

import io.reactivex.functions.Function as g
import io.reactivex.Observable as k
import io.reactivex.ObservableSource as n
import java.util.concurrent.TimeUnit

internal object ErrorRetryDelay : g<k<Throwable>, n<*>> {
    override fun apply(it: k<Throwable>): k<Throwable> {
        // The 5-second value is fixed here and is the same for every error.
        return it.delay(5L, TimeUnit.SECONDS)
    }
}
