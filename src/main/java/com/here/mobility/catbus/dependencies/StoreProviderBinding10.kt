package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.model.StoreProvider

/**
 * Declares nothing beyond fixing the type argument to StoreProvider.
 */
internal class StoreProviderBinding10 : t<StoreProvider>()
