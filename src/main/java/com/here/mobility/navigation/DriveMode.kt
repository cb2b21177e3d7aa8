package com.here.mobility.navigation

/**
 * State of driving.
 */
enum class DriveMode {
    /**
     * Device was at rest until STARTED_DRIVING.
     */
    STOPPED,
    /**
     * Device started driving from STOPPED
     */
    STARTED_DRIVING,
    /**
     * Device is driving.
     */
    DRIVING,
    /**
     * Device was stopped driving after DRIVING.
     */
    PAUSED_DRIVING,
}
