package com.here.mobility.catbus.usecases.rides.taxi.details

import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.framework.resources.lazyString
import io.reactivex.Observable

/** The taxi details format a text with one value, written infix. */
internal infix fun Int.lazyString(param: Any) = lazyString(this, param)

/** A cancellation is followed on the background looper; only its failure is handled here. */
internal fun <T> Observable<T>.subscribeFront(backgroundScheduler: SchedulerProvider, onError: (Throwable) -> Unit) =
    subscribeFront(onError = onError, schedulerProvider = backgroundScheduler)
