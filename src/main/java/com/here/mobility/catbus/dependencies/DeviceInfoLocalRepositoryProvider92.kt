package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.here.mobility.catbus.model.DeviceInfoLocalRepository

internal object DeviceInfoLocalRepositoryProvider92 :
    (f_2) -> DeviceInfoLocalRepository {
    /**
     * The receiver is ignored; every call returns a new DeviceInfoLocalRepository.
     */
    override fun invoke(receiver: f_2): DeviceInfoLocalRepository {
        return DeviceInfoLocalRepository()
    }
}
