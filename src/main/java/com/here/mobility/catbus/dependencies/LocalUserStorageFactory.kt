/*
 * Builds a LocalUserStorage on top of the Persistence binding tagged "auth".
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.model.LocalUserStorage

internal object LocalUserStorageFactory : (NoArgBindingKodein) -> LocalUserStorage {
    override fun invoke(container: NoArgBindingKodein): LocalUserStorage {
        // Kodein throws when no Persistence is bound under "auth", so this never passes null on.
        val persistence: Persistence = (container as KodeinAwareBase).kodein.Instance(object : TypeReference<Persistence>() {}, "auth")
        return LocalUserStorage(persistence)
    }
}
