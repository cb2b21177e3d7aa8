package com.here.mobility.navigation

/**
 * Default update source in charge of propagating the updates given by a user to consumers.
 */
class DefaultUpdateSource : PositionUpdateSource() {

    /**
     * Method to call with location updates.
     *
     * @param coordinate The current location coordinate (latitude/longitude/altitude)
     * @param heading The current heading direction.
     */
    fun onPositionChanged(coordinate: Coordinate, heading: Float) {
        // The update is dropped when no consumer is set. The timestamp is wall-clock millis at
        // call time, and altitude is not passed on.
        onUpdate?.invoke(
            SimpleUpdate(
                coordinate.latitude,
                coordinate.longitude,
                heading,
                System.currentTimeMillis()
            )
        )
    }
}
