package com.here.mobility.catbus.usecases.rides.details

import io.d.d.g
import io.d.k
import io.d.n
import java.util.concurrent.TimeUnit

internal object ErrorRetryDelay : g<k<Throwable>, n<*>> {
    override fun apply(it: k<Throwable>): k<Throwable> {
        // The 5-second value is fixed here and is the same for every error.
        return it.d(5L, TimeUnit.SECONDS)
    }
}
