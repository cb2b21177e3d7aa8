/*
 * Captures IntentActions as a runtime type key for a Kodein binding.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.utils.IntentActions

internal class DependenciesKtApplicationDependencies1_Singleton60 : TypeReference<IntentActions>()
