/*
 * Pairs a transition with the names of a shared view, and finds that view by searching a
 * container's descendants.
 */
package com.here.mobility.catbus.framework

import android.view.View
import android.view.ViewGroup

data class SharedElementSettings(
        val transition: TransitionProvider,
        val sharedTransitionData: SharedTransitionBundle
) {
    fun findSharedView(container: ViewGroup): View? {
        return findViewByTransitionName(container, sharedTransitionData.viewTransitionLookupName)
    }
}
