package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.core.model.DeviceInfoRepository
import com.here.mobility.catbus.core.model.UserStorage
import com.here.mobility.catbus.core.model.users.ProfileApi
import com.here.mobility.catbus.model.RemoteParamsRepository
import com.here.mobility.catbus.model.StoreProvider
import com.here.mobility.catbus.model.users.SmartProfileRepository
import com.here.mobility.catbus.utils.FileUtils

internal object SmartProfileRepositoryFactory : (f_2) -> SmartProfileRepository {

    /**
     * k is cast to i at every lookup. A k of another type throws ClassCastException at the first
     * one, before anything is built.
     */
    override fun invoke(k: f_2): SmartProfileRepository {
        val storeProvider = (k as i).kodein.Instance(ProfileStoreProviderType(), null) as StoreProvider
        val profileApi = (k as i).kodein.Instance(ProfileProfileApiType(), null) as ProfileApi

        // profileStore and statsStore both come from the single StoreProvider fetched above.
        val profileStore = storeProvider.profileStore
        val statsStore = storeProvider.statsStore

        val remoteParamsRepository = (k as i).kodein.Instance(ProfileRemoteParamsRepositoryType(), null) as RemoteParamsRepository
        val deviceInfoRepository = (k as i).kodein.Instance(ProfileDeviceInfoRepositoryType(), null) as DeviceInfoRepository
        val fileUtils = (k as i).kodein.Instance(ProfileFileUtilsType(), null) as FileUtils
        // This is looked up after fileUtils but passed before it: the constructor takes
        // userStorageWriter sixth and fileUtils seventh.
        val userStorageWriter = (k as i).kodein.Instance(ProfileUserStorageWriterType(), null) as UserStorage.Writer

        return SmartProfileRepository(
            profileApi, profileStore, statsStore, remoteParamsRepository, deviceInfoRepository,
            userStorageWriter, fileUtils
        )
    }
}
