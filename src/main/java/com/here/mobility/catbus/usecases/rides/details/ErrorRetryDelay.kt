/*
 * Delays every error notification by five seconds, matching the function shape RxJava's retryWhen
 * handler takes.
 */
package com.here.mobility.catbus.usecases.rides.details

import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

internal object ErrorRetryDelay : Function<Observable<Throwable>, ObservableSource<*>> {
    override fun apply(it: Observable<Throwable>): Observable<Throwable> {
        // Nothing here limits how many times retries happen.
        return it.delay(5L, TimeUnit.SECONDS)
    }
}
