/*
 * Creates a SmartInvitesRepository from four untagged Kodein bindings: a StoreProvider and the
 * invitees, gathering and groups APIs. The provider only supplies two stores, invites and tracked
 * invitees. These go to the constructor after the three APIs.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.core.model.gatherings.GatheringApi
import com.here.mobility.catbus.core.model.groups.GroupsApi
import com.here.mobility.catbus.core.model.invites.InviteesApi
import com.here.mobility.catbus.model.StoreProvider
import com.here.mobility.catbus.model.invites.SmartInvitesRepository

internal object SmartInvitesRepositoryFactory : (NoArgBindingKodein) -> SmartInvitesRepository {

    override fun invoke(k: NoArgBindingKodein): SmartInvitesRepository {
        val storeProvider = (k as KodeinAwareBase).kodein.Instance(InvitesStoreProviderType(), null)
        val invitesApi = (k as KodeinAwareBase).kodein.Instance(InvitesInviteesApiType(), null)
        val gatheringApi = (k as KodeinAwareBase).kodein.Instance(InvitesGatheringApiType(), null)
        val groupsApi = (k as KodeinAwareBase).kodein.Instance(InvitesGroupsApiType(), null)

        // Both stores are read from the single StoreProvider instance fetched above.
        val invitesStore = storeProvider.invitesStore
        val trackedInviteesStore = storeProvider.trackedInviteesStore

        // The APIs come first and the stores last, in the constructor's positional order.
        return SmartInvitesRepository(
            invitesApi, gatheringApi, groupsApi, invitesStore, trackedInviteesStore
        )
    }
}
