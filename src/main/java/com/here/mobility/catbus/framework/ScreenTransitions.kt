/*
 * Holds required transition settings for the incoming fragment and optional ones for the displayed
 * fragment.
 */
package com.here.mobility.catbus.framework

class ScreenTransitions(
    val displayedFragmentTransitions: TransitionSetting? = null,
    val incomingFragmentTransitions: TransitionSetting
)
