/*
 * Bundle key under which OverlayAspect saves and restores dialog state.
 */
@file:JvmName("OverlayAspectKt")

package com.here.mobility.catbus.framework

internal const val OVERLAY_BUNDLE = "overlay_bundle"
