/*
 * Maps each touch mode to whether map gestures are swallowed: STATIC swallows every gesture, and
 * rotation is swallowed in all three modes.
 */
package com.here.mobility.catbus.map.mobility

internal enum class TouchInteractions(
    private val allowAllInteractions: Boolean,
    private val allowRotation: Boolean
) {
    FREE(true, false),
    TRACKING(true, false),
    STATIC(false, false);

    fun shouldSwallowEvent() = !allowAllInteractions

    fun shouldSwallowRotationEvent() = shouldSwallowEvent() || !allowRotation
}
