/*
 * Creates a SmartProfileRepository from untagged Kodein bindings: a StoreProvider, the ProfileApi,
 * a RemoteParamsRepository, a DeviceInfoRepository, FileUtils and a UserStorage.Writer. Only the
 * profile and stats stores are taken from the provider. All other values pass to the constructor
 * unchanged.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.core.model.DeviceInfoRepository
import com.here.mobility.catbus.core.model.UserStorage
import com.here.mobility.catbus.core.model.users.ProfileApi
import com.here.mobility.catbus.model.RemoteParamsRepository
import com.here.mobility.catbus.model.StoreProvider
import com.here.mobility.catbus.model.users.SmartProfileRepository
import com.here.mobility.catbus.utils.FileUtils

internal object SmartProfileRepositoryFactory : (NoArgBindingKodein) -> SmartProfileRepository {

    /**
     * k is cast to KodeinAwareBase at every lookup. A k of another type throws ClassCastException at the first
     * one, before anything is built.
     */
    override fun invoke(k: NoArgBindingKodein): SmartProfileRepository {
        // ProfileStoreProviderType fixes the same StoreProvider type as the other StoreProvider
        // keys in this package.
        val storeProvider = (k as KodeinAwareBase).kodein.Instance(ProfileStoreProviderType(), null)
        val profileApi = (k as KodeinAwareBase).kodein.Instance(ProfileProfileApiType(), null)

        // Both stores are read from the same StoreProvider instance fetched above.
        val profileStore = storeProvider.profileStore
        val statsStore = storeProvider.statsStore

        val remoteParamsRepository = (k as KodeinAwareBase).kodein.Instance(ProfileRemoteParamsRepositoryType(), null)
        val deviceInfoRepository = (k as KodeinAwareBase).kodein.Instance(ProfileDeviceInfoRepositoryType(), null)
        val fileUtils = (k as KodeinAwareBase).kodein.Instance(ProfileFileUtilsType(), null)
        val userStorageWriter = (k as KodeinAwareBase).kodein.Instance(ProfileUserStorageWriterType(), null)

        // The constructor takes userStorageWriter before fileUtils, the reverse of the lookup
        // order. Keep the positional arguments matched to its parameters when reordering.
        return SmartProfileRepository(
            profileApi, profileStore, statsStore, remoteParamsRepository, deviceInfoRepository,
            userStorageWriter, fileUtils
        )
    }
}
