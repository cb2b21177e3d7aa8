/*
 * Captures SharedPreferencesNavigationSettings as a full generic type that Kodein can use as a key
 * for lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.navigation.maneuvers.SharedPreferencesNavigationSettings

internal class DependenciesKtApplicationDependencies1_Singleton62 : TypeReference<SharedPreferencesNavigationSettings>()
