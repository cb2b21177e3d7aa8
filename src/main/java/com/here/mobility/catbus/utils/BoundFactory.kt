package com.here.mobility.catbus.utils

import androidx.lifecycle.ViewModel as u
import androidx.lifecycle.ViewModelProvider as v

internal class BoundFactory<T : u, P>(
        private val creator: (P, Injection) -> T,
        private val params: P
) : v.Factory {

    /**
     * Must be assigned before create is called, or the lateinit access throws.
     */
    lateinit var injection: Injection

    /**
     * Ignores modelClass and always returns what creator builds from params and injection. The
     * cast is unchecked.
     */
    override fun <VM : u?> create(modelClass: Class<VM>): VM {
        @Suppress("UNCHECKED_CAST")
        return creator.invoke(params, injection) as VM
    }
}
