/*
 * Ties an aspect's view-data observation to the owner's whole lifecycle. ON_CREATE registers the
 * observer through create, and ON_DESTROY removes it through destroy.
 */
package com.here.mobility.catbus.usecases.ride_guidance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.here.mobility.catbus.framework.ReactViewModel

abstract class FragmentLifecycleAwareAspect<V, T : ReactViewModel<V>>(override val viewModel: T) :
    LifecycleAwareAspect<V, T>(viewModel) {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun wireCreate(lifecycleOwner: LifecycleOwner) {
        // The owner that fired the event is passed on as the observer's lifecycle owner.
        create(lifecycleOwner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun wireDestroy() {
        destroy()
    }
}
