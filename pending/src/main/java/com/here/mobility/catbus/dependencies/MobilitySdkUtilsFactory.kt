package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.utils.MobilitySdkUtils

internal object MobilitySdkUtilsFactory : (f_2) -> MobilitySdkUtils {

    override fun invoke(k: f_2): MobilitySdkUtils {
        // This is the only lookup in these factories that passes "auth" rather than null as the
        // second argument.
        val utilsPersistence = (k as i).kodein.a(UtilsPersistenceType(), "auth") as Persistence
        return MobilitySdkUtils(utilsPersistence)
    }
}
