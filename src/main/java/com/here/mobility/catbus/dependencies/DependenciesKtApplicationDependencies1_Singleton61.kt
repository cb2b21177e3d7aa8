/*
 * Subclassing TypeReference keeps SettingsLocalRepository available at runtime as a Kodein type
 * key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.SettingsLocalRepository

internal class DependenciesKtApplicationDependencies1_Singleton61 : TypeReference<SettingsLocalRepository>()
