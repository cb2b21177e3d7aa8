package com.here.mobility.catbus.usecases.ride_guidance

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.here.mobility.catbus.framework.ReactViewModel

abstract class LifecycleAwareAspect<V, T : ReactViewModel<V>>(
    override val viewModel: T
) : LifecycleObserver, ViewAspect<V, T> {

    /**
     * Null view data is not tolerated; the !! throws a NullPointerException.
     */
    protected val observer = Observer<V> { newViewData -> applyViewData(newViewData!!) }

    // Called after the view data observer has been registered
    protected open fun created(lifecycleOwner: LifecycleOwner) {
    }

    /**
     * The observer is registered before created() runs, so subclasses may rely on updates being
     * wired.
     */
    fun create(lifecycleOwner: LifecycleOwner) {
        viewModel.observeViewData(lifecycleOwner, observer)
        created(lifecycleOwner)
    }

    // Called after the view data observer has been removed
    protected open fun destroyed() {
    }

    /**
     * The observer is removed before destroyed() runs, so no update arrives during teardown.
     */
    fun destroy() {
        viewModel.removeViewDataObserver(observer)
        destroyed()
    }
}
