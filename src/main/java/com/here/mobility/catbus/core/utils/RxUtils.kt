package com.here.mobility.catbus.core.utils

import io.reactivex.Observable as k

fun <T> just(value: T): k<T> = k.just(value)

fun <T> empty(): k<T> = k.empty()

/**
 * Passes a new Throwable with no message or cause.
 */
fun <T> error(): k<T> = k.error(Throwable())
