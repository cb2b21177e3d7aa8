/*
 * Lets ViewModelProvider build a view model from fixed params plus an Injection; injection must be
 * assigned before create runs, or the lateinit access throws.
 */
package com.here.mobility.catbus.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class BoundFactory<T : ViewModel, P>(
        private val creator: (P, Injection) -> T,
        private val params: P
) : ViewModelProvider.Factory {

    lateinit var injection: Injection

    override fun <VM : ViewModel?> create(modelClass: Class<VM>): VM {
        @Suppress("UNCHECKED_CAST")
        return creator.invoke(params, injection) as VM
    }
}
