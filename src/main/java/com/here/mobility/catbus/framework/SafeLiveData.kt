package com.here.mobility.catbus.framework

import androidx.lifecycle.LiveData

// Use this class to prevent living LiveData.value null problem
open class SafeLiveData<T>(defaultValue: T, val callback: Callback? = null) : LiveData<T>() {
    interface Callback {
        fun onActive()
        fun onInactive()
    }

    override fun onActive() {
        callback?.onActive()
    }

    override fun onInactive() {
        callback?.onInactive()
    }

    init {
        value = defaultValue //force non-null
    }

    /**
     * init always sets a value, so this throws only if null was stored.
     */
    override fun getValue(): T {
        return super.getValue()!!
    }
}
