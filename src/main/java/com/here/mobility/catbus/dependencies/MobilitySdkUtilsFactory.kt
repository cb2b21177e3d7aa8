/*
 * Builds MobilitySdkUtils around a Persistence. The Persistence is fetched from the Kodein
 * container, which k must expose by being a KodeinAwareBase.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.utils.MobilitySdkUtils

internal object MobilitySdkUtilsFactory : (NoArgBindingKodein) -> MobilitySdkUtils {

    override fun invoke(k: NoArgBindingKodein): MobilitySdkUtils {
        // Only the Persistence binding tagged "auth" is looked up here, not the untagged one.
        val utilsPersistence = (k as KodeinAwareBase).kodein.Instance(UtilsPersistenceType(), "auth")
        return MobilitySdkUtils(utilsPersistence)
    }
}
