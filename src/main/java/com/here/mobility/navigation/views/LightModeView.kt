/*
 * Derives a LightMode from a MapState's schema for the light-mode presenters.
 */
package com.here.mobility.navigation.views

import com.here.mobility.navigation.map.LightMode
import com.here.mobility.navigation.map.MapContract

internal val MapContract.MapState.lightMode: LightMode
    get() = when (schema) {
        MapContract.MapSchema.NORMAL, MapContract.MapSchema.NAVIGATION_DAY -> LightMode.DAY
        MapContract.MapSchema.NAVIGATION_NIGHT -> LightMode.NIGHT
    }
