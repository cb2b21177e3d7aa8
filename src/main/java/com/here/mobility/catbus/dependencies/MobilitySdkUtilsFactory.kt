package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.utils.MobilitySdkUtils

internal object MobilitySdkUtilsFactory : (f_2) -> MobilitySdkUtils {

    override fun invoke(k: f_2): MobilitySdkUtils {
        // This is the only lookup in these factories that passes "auth" rather than null as the
        // second argument.
        val utilsPersistence = (k as i).kodein.Instance(UtilsPersistenceType(), "auth") as Persistence
        return MobilitySdkUtils(utilsPersistence)
    }
}
