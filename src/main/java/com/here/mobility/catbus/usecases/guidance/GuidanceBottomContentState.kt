package com.here.mobility.catbus.usecases.guidance

/**
 * Defines the different states of the bottom content of the ride guidance screen.
 */
enum class GuidanceBottomContentState {
    /**
     * Exposed to consumers as GuidanceData.contentState.
     */
    EXPANDED, COLLAPSED, HIDDEN
}
