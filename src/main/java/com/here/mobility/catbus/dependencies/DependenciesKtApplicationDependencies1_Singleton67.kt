/*
 * Captures MpaVoiceSkinRepository as a generic type token for keying a Kodein binding.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.navigation.MpaVoiceSkinRepository

internal class DependenciesKtApplicationDependencies1_Singleton67 : TypeReference<MpaVoiceSkinRepository>()
