/*
 * Creates a SmartUserRepository holding only the users store of the untagged StoreProvider
 * binding, fetched through k cast to KodeinAwareBase.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.model.StoreProvider
import com.here.mobility.catbus.model.users.SmartUserRepository

internal object SmartUserRepositoryFactory : (NoArgBindingKodein) -> SmartUserRepository {

    override fun invoke(k: NoArgBindingKodein): SmartUserRepository {
        val storeProvider = (k as KodeinAwareBase).kodein.Instance(UserStoreProviderType(), null)

        // The provider itself is not kept; only its usersStore is passed on.
        val usersStore = storeProvider.usersStore

        return SmartUserRepository(usersStore)
    }
}
