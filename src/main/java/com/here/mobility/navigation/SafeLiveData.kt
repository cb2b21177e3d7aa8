/*
 * LiveData that starts with the given value and forwards active/inactive changes to an optional
 * callback.
 */
package com.here.mobility.navigation

import androidx.lifecycle.LiveData

open class SafeLiveData<T>(defaultValue: T, val callback: Callback? = null) : LiveData<T>() {

    init {
        setValue(defaultValue)
    }

    /**
     * Throws NullPointerException instead of returning null.
     */
    override fun getValue() = super.getValue() ?: throw NullPointerException()

    override fun onActive() { callback?.onActive() }
    override fun onInactive() { callback?.onInactive() }

    interface Callback {
        fun onActive()
        fun onInactive()
    }
}
