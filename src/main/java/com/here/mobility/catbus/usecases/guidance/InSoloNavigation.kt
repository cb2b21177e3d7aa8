/*
 * Navigation state for a solo ride, which carries only the bottom content state.
 */
package com.here.mobility.catbus.usecases.guidance

data class InSoloNavigation(
    override val contentState: GuidanceBottomContentState
): InNavigation
