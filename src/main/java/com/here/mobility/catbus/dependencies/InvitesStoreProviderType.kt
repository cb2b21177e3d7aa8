package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.StoreProvider

/**
 * StoreProvider argument of SmartInvitesRepositoryFactory.
 */
internal class InvitesStoreProviderType : TypeReference<StoreProvider>()
