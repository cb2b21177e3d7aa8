/*
 * Captures StoreProvider as a full generic type for Kodein keying.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.StoreProvider

internal class DependenciesKtApplicationDependencies1_Singleton8 : TypeReference<StoreProvider>()
