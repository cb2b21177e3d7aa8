/*
 * Subclassing TypeReference fixes NavigationSettings as the type key for lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.navigation.maneuvers.NavigationSettings

internal class NavigationSettingsLookup84 : TypeReference<NavigationSettings>()
