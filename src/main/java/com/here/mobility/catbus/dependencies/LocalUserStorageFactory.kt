package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.model.LocalUserStorage

internal object LocalUserStorageFactory : (f_2) -> LocalUserStorage {
    override fun invoke(container: f_2): LocalUserStorage {
        // Passes the "auth" tag. The cast throws if the result of a is not a Persistence.
        val persistence: Persistence = (container as i).kodein.Instance(object : t<Persistence>() {}, "auth") as Persistence
        return LocalUserStorage(persistence)
    }
}
