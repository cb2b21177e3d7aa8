/*
 * Short helpers for Observables; error() fails with a plain, messageless Throwable.
 */
package com.here.mobility.catbus.core.utils

import io.reactivex.Observable

fun <T> just(value: T): Observable<T> = Observable.just(value)

fun <T> empty(): Observable<T> = Observable.empty()

fun <T> error(): Observable<T> = Observable.error(Throwable())
