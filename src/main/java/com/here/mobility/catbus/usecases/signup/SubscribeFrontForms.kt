/*
 * Overloads of subscribeFront for the sign-up steps. They name the success callback onSuccess for
 * both Single and Observable and take a no-argument onLoading, which is wrapped so that it ignores
 * the Disposable that doOnSubscribe supplies.
 */
package com.here.mobility.catbus.usecases.signup

import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.subscribeFront
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * subscribeFront in the form the sign-up steps call it: onLoading runs once the request starts.
 */
internal fun <T> Single<T>.subscribeFront(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit,
                                          onLoading: () -> Unit, schedulers: SchedulerProvider): Disposable =
        subscribeFront(onSuccess = onSuccess, onError = onError, doOnSubscribe = { onLoading() }, schedulerProvider = schedulers)

/**
 * For an Observable, onSuccess runs for every emitted item, not only once.
 */
internal fun <T> Observable<T>.subscribeFront(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit,
                                              onLoading: () -> Unit, schedulers: SchedulerProvider): Disposable =
        subscribeFront(onNext = onSuccess, onError = onError, doOnSubscribe = { onLoading() }, schedulerProvider = schedulers)
