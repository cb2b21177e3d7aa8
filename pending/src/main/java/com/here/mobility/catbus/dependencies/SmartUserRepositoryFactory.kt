package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.model.StoreProvider
import com.here.mobility.catbus.model.users.SmartUserRepository

internal object SmartUserRepositoryFactory : (f_2) -> SmartUserRepository {

    override fun invoke(k: f_2): SmartUserRepository {
        val storeProvider = (k as i).kodein.a(UserStoreProviderType(), null) as StoreProvider

        // Only usersStore is taken; no API is needed for this repository.
        val usersStore = storeProvider.usersStore

        return SmartUserRepository(usersStore)
    }
}
