/*
 * Delivers each set value at most once, to one observer. setValue raises a pending flag, and the
 * wrapped observer clears that flag before it forwards the value.
 */
package com.here.mobility.catbus.framework

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each set value only once, to a single observer.
 */
class SingleLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    /**
     * Sets null, which still raises the pending flag, so the observer receives one null event.
     */
    fun call() {
        value = null
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            throw IllegalStateException("Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer<T> {
            // Clearing the flag atomically drops any redelivery of a value that has already been
            // delivered, such as when the owner becomes active again.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }
}
