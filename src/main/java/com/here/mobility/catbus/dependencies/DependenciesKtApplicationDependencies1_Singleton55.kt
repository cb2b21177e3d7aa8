/*
 * Subclassing TypeReference keeps NativeDriveSpeedDetectorRepository available at runtime as a
 * Kodein type key for lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.navigation.NativeDriveSpeedDetectorRepository

internal class DependenciesKtApplicationDependencies1_Singleton55 : TypeReference<NativeDriveSpeedDetectorRepository>()
