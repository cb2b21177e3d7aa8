/*
 * Captures StoreProvider as a generic type key for Kodein lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.StoreProvider

internal class ProfileStoreProviderType : TypeReference<StoreProvider>()
