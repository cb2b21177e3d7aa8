/*
 * Exposes an optional shared transition bundle, and fillSharedElementsData returns null unless
 * overridden.
 */
package com.here.mobility.catbus.framework

import android.os.Bundle

interface SharedElementProvider {
    val sharedBundle: SharedTransitionBundle?

    fun fillSharedElementsData(): Bundle? {
        return null
    }
}
