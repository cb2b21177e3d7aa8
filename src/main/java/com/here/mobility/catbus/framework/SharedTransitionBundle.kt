/*
 * Holds a shared view's lookup name and its registration name.
 */
package com.here.mobility.catbus.framework

data class SharedTransitionBundle(val viewTransitionLookupName: String, val transitionName: String)
