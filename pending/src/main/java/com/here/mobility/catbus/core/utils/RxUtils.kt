package com.here.mobility.catbus.core.utils

import io.d.k

fun <T> just(value: T): k<T> = k.a(value)

fun <T> empty(): k<T> = k.b()

/**
 * Passes a new Throwable with no message or cause.
 */
fun <T> error(): k<T> = k.a(Throwable())
