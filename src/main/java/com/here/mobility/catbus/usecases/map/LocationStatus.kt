/*
 * Coarse location state that MapViewModel derives from its latest location result.
 */
package com.here.mobility.catbus.usecases.map

enum class LocationStatus {
    NO_PERMISSION, WAITING_LOCATION, VALID_LOCATION
}
