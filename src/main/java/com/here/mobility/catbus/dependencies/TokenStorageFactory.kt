package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.here.mobility.catbus.model.TokenStorageImpl

/**
 * Ignores the container and returns a new TokenStorageImpl on every call.
 */
internal object TokenStorageFactory : (f_2) -> TokenStorageImpl {
    override fun invoke(container: f_2): TokenStorageImpl {
        return TokenStorageImpl()
    }
}
