package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.model.StoreProvider

/**
 * Separate subclass for StoreProvider, used only by SmartGroupsRepositoryFactory.
 */
class GroupsStoreProviderType : t<StoreProvider>()
