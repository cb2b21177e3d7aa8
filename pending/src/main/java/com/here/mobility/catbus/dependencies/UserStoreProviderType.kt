package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.model.StoreProvider

/**
 * StoreProvider subclass used only by SmartUserRepositoryFactory.
 */
class UserStoreProviderType : t<StoreProvider>()
