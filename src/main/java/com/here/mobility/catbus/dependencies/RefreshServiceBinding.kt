/*
 * Provides RefreshService, giving it the TokenStorage resolved from the untagged TokenStorage
 * binding.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.catbus.core.model.TokenStorage
import com.here.mobility.catbus.model.network.authentication.RefreshService

internal object RefreshServiceBinding : (KodeinBuilder) -> RefreshService {
    override fun invoke(kodein: KodeinBuilder): RefreshService {
        // The cast to KodeinAware exposes the underlying container so Instance can be called; if
        // the builder is not that type, the cast throws ClassCastException.
        val tokenStorage = (kodein as KodeinAware).kodein
            .Instance(object : TypeReference<TokenStorage>() {}, null)
        return RefreshService(tokenStorage)
    }
}
