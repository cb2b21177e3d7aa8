/*
 * Keeps at most one aspect per concrete class in each of two maps, one for view-scoped aspects and
 * one for fragment-scoped aspects. Every aspect that is set is added as an observer of the
 * lifecycle. Setting an aspect whose class is already stored first removes the old one from the
 * lifecycle and calls its destroy.
 */
package com.here.mobility.catbus.usecases.ride_guidance

import androidx.lifecycle.Lifecycle

import java.util.HashMap

class LifecycleAwareAspectHandler(
    val lifecycle: Lifecycle
) {

    private val viewAspects = HashMap<String, ViewLifecycleAwareAspect<*, *>>()
    private val fragmentAspects = HashMap<String, FragmentLifecycleAwareAspect<*, *>>()

    /**
     * Two instances of the same class share a key, so the newer one replaces the older.
     */
    private fun aspectKey(receivedAspect: LifecycleAwareAspect<*, *>) =
        receivedAspect.javaClass.toString()

    private fun clean(receivedAspect: LifecycleAwareAspect<*, *>) {
        lifecycle.removeObserver(receivedAspect)
        receivedAspect.destroy()
    }

    fun onDestroy() {
        // Only forgets the entries; it neither removes them from the lifecycle nor calls destroy.
        fragmentAspects.clear()
    }

    fun onDestroyView() {
        viewAspects.clear()
    }

    fun setAspect(newAspect: LifecycleAwareAspect<*, *>) {
        val newAspectKey = aspectKey(newAspect)
        if (newAspect is ViewLifecycleAwareAspect<*, *>) {
            viewAspects[newAspectKey]?.let {
                clean(it)
            }
            viewAspects[newAspectKey] = newAspect
        } else if (newAspect is FragmentLifecycleAwareAspect<*, *>) {
            fragmentAspects[newAspectKey]?.let {
                clean(it)
            }
            fragmentAspects[newAspectKey] = newAspect
        }
        // An aspect of neither subtype is still observed but not stored, so it is never replaced
        // or cleaned.
        lifecycle.addObserver(newAspect)
    }
}
