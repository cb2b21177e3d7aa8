/*
 * Supplies navigation settings: simulation is always off, and a distance unit change is applied to
 * the NavigationManager once the map engine is initialized.
 */
package com.here.mobility.navigation

import android.content.Context
import com.here.android.mpa.guidance.NavigationManager
import com.here.mobility.navigation.map.MapContract

open class MpaNavigationConfigurationRepository(private val applicationContext: Context) : NavigationConfigurationRepository {
    override fun shouldSimulateNavigation() = false

    override fun changeDistanceUnitSystem(unitSystem: MapContract.UnitSystem) {
        // Uses the default onError, so an initialization failure is rethrown.
        mpaHandler(applicationContext,
                onSuccess = {
                    NavigationManager.getInstance().distanceUnit = unitSystem.toMpaUnitSystem()
                }
        )
    }
}
