/*
 * Ties observation to visibility. ON_START registers the view-data observer through create, and
 * ON_STOP removes it through destroy, so each start and stop cycle registers it again.
 */
package com.here.mobility.catbus.usecases.ride_guidance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.here.mobility.catbus.framework.ReactViewModel

abstract class ViewLifecycleAwareAspect<V, T : ReactViewModel<V>>(override val viewModel: T)
    : LifecycleAwareAspect<V, T>(viewModel) {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun wireCreate(lifecycleOwner: LifecycleOwner) {
        create(lifecycleOwner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun wireDestroy() {
        destroy()
    }
}
