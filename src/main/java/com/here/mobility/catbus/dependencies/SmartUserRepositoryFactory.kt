package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.model.StoreProvider
import com.here.mobility.catbus.model.users.SmartUserRepository

internal object SmartUserRepositoryFactory : (f_2) -> SmartUserRepository {

    override fun invoke(k: f_2): SmartUserRepository {
        val storeProvider = (k as i).kodein.Instance(UserStoreProviderType(), null) as StoreProvider

        // Only usersStore is taken; no API is needed for this repository.
        val usersStore = storeProvider.usersStore

        return SmartUserRepository(usersStore)
    }
}
