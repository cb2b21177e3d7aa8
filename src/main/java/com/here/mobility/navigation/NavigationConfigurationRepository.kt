package com.here.mobility.navigation

import com.here.mobility.navigation.map.MapContract

/**
 * Implementers must provide changeDistanceUnitSystem; simulation is off unless overridden.
 */
interface NavigationConfigurationRepository {

    /* Sets the unit system used for distance measures. */
    fun changeDistanceUnitSystem(unitSystem: MapContract.UnitSystem)

    /**
     * Returns true if navigation should be simulated. False otherwise.
     */
    fun shouldSimulateNavigation() = false
}
