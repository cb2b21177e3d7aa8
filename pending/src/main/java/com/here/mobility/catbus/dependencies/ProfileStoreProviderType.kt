package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.model.StoreProvider

/**
 * StoreProvider subclass used only by the profile factory.
 */
class ProfileStoreProviderType : t<StoreProvider>()
