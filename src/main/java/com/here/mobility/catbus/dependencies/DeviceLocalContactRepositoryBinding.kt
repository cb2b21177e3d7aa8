/*
 * Supplies a DeviceLocalContactRepository to the dependency container by resolving the Context
 * tagged "applicationContext" and passing its ContentResolver to the repository constructor.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.catbus.model.users.DeviceLocalContactRepository

internal object DeviceLocalContactRepositoryBinding : (KodeinBuilder) -> DeviceLocalContactRepository {
    override fun invoke(kodein: KodeinBuilder): DeviceLocalContactRepository {
        // The tag must match the one the Context was bound under; if no binding matches, the
        // lookup throws and no repository is built.
        val applicationContext = (kodein as KodeinAware).kodein
            .Instance(object : TypeReference<Context>() {}, "applicationContext")
         return DeviceLocalContactRepository(applicationContext.contentResolver)
    }
}
