package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.model.StoreProvider

/**
 * StoreProvider subclass used only by SmartUserRepositoryFactory.
 */
internal class UserStoreProviderType : t<StoreProvider>()
