/*
 * Builds a StoreProvider for Kodein. The receiver is cast to KodeinAwareBase, and an ApiFactory is
 * fetched from its container. That factory creates five API clients, all aimed at the mobility
 * gatherings URL. The clients are wrapped in a StoreCacheInterceptor.Factory, which is handed to
 * StoreProvider together with a RemoteParamsRepository and a SchedulerProvider taken from the same
 * container.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.api.AppEnvironment
import com.here.mobility.catbus.core.model.gatherings.GatheringApi
import com.here.mobility.catbus.core.model.groups.GroupsApi
import com.here.mobility.catbus.core.model.invites.InviteesApi
import com.here.mobility.catbus.core.model.network.ApiFactory
import com.here.mobility.catbus.core.model.rides.RidesApi
import com.here.mobility.catbus.core.model.users.ProfileApi
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.model.RemoteParamsRepository
import com.here.mobility.catbus.model.StoreCacheInterceptor
import com.here.mobility.catbus.model.StoreProvider

internal object DependenciesKtApplicationDependencies1_10 : (NoArgBindingKodein) -> StoreProvider {
    override fun invoke(receiver: NoArgBindingKodein): StoreProvider =
        (receiver as KodeinAwareBase).run {
            val apiFactory = kodein.Instance(DependenciesKtApplicationDependencies1_10_Instance1(), null)
            // Read once and shared by all five createApi calls, so every client targets the same
            // base URL.
            val baseUrl = AppEnvironment.mobility.gatheringsUrl
            StoreCacheInterceptor.Factory(
                apiFactory.createApi(GatheringApi::class.java, baseUrl),
                apiFactory.createApi(RidesApi::class.java, baseUrl),
                apiFactory.createApi(InviteesApi::class.java, baseUrl),
                apiFactory.createApi(GroupsApi::class.java, baseUrl),
                apiFactory.createApi(ProfileApi::class.java, baseUrl)
            ).let {
                // Arguments are positional: the interceptor factory first, then the
                // RemoteParamsRepository and the SchedulerProvider, each looked up with a null
                // tag.
                StoreProvider(it, kodein.Instance(DependenciesKtApplicationDependencies1_10_Instance2(), null), kodein.Instance(
                    DependenciesKtApplicationDependencies1_10_Instance3(), null))
            }
        }
}
