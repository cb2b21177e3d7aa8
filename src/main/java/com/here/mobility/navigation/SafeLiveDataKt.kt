/*
 * Observes a SafeLiveData with a non-null lambda and returns the Observer for later removal.
 */
@file:JvmName("SafeLiveDataKt")

package com.here.mobility.navigation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

inline fun <T> SafeLiveData<T>.safeObserve(lifecycle: LifecycleOwner, crossinline observer: (T) -> Unit):
        Observer<T> {
    return object: Observer<T> {
        /**
         * The !! throws if a null value is delivered.
         */
        override fun onChanged(t: T?) = observer(t!!)
    }.also { observe(lifecycle, it) }
}
