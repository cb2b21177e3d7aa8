/*
 * Holder for a value with get, set and an RxJava stream.
 */
package com.here.mobility.navigation

import io.reactivex.Observable

interface Resource<T> {
    fun get(): T
    fun set(value: T)
    fun observable(): Observable<T>
}
