/*
 * Creates a DeviceInfoLocalRepository with no dependencies, so the receiver is never read; each
 * invoke call constructs a new instance.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.here.mobility.catbus.model.DeviceInfoLocalRepository

internal object DeviceInfoLocalRepositoryProvider92 :
    (NoArgBindingKodein) -> DeviceInfoLocalRepository {
    override fun invoke(receiver: NoArgBindingKodein): DeviceInfoLocalRepository {
        return DeviceInfoLocalRepository()
    }
}
