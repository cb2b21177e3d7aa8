/*
 * Creates a SmartGroupsRepository from the untagged GroupsApi binding and the groups store held by
 * the untagged StoreProvider.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.core.model.groups.GroupsApi
import com.here.mobility.catbus.model.StoreProvider
import com.here.mobility.catbus.model.groups.SmartGroupsRepository

internal object SmartGroupsRepositoryFactory : (NoArgBindingKodein) -> SmartGroupsRepository {
    override fun invoke(k: NoArgBindingKodein): SmartGroupsRepository {
        // The fully qualified name refers to the same class that the short name would in this
        // package.
        val storeProvider = (k as KodeinAwareBase).kodein.Instance(com.here.mobility.catbus.dependencies.GroupsStoreProviderType(), null)
        val groupsApi = (k as KodeinAwareBase).kodein.Instance(GroupsGroupsApiType(), null)

        // The store is read from the provider rather than looked up in Kodein on its own.
        val groupsStore = storeProvider.groupsStore

        return SmartGroupsRepository(groupsApi, groupsStore)
    }
}
