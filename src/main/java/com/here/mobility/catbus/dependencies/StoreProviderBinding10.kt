/*
 * Kodein key for StoreProvider, whose binding builds one shared instance.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.StoreProvider

internal class StoreProviderBinding10 : TypeReference<StoreProvider>()
