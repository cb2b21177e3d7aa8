package com.here.mobility.catbus.dependencies

import com.e.a.a.i as KodeinAware
import com.e.a.a.t as TypeReference
import com.e.a.a.b.f_2 as KodeinBuilder
import com.here.mobility.catbus.core.model.TokenStorage
import com.here.mobility.catbus.model.network.authentication.RefreshService

internal object RefreshServiceBinding : (KodeinBuilder) -> RefreshService {
    override fun invoke(kodein: KodeinBuilder): RefreshService {
        // TokenStorage is fetched with a null tag. A null or wrongly typed result makes the cast
        // throw.
        val tokenStorage = (kodein as KodeinAware).kodein
            .a(object : TypeReference<TokenStorage>() {}, null) as TokenStorage
        return RefreshService(tokenStorage)
    }
}
