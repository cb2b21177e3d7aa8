/*
 * Supplies a TokenStorageImpl that depends on nothing in the container.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.here.mobility.catbus.model.TokenStorageImpl

internal object TokenStorageFactory : (NoArgBindingKodein) -> TokenStorageImpl {
    /**
     * The container is ignored. Each invocation constructs a fresh TokenStorageImpl.
     */
    override fun invoke(container: NoArgBindingKodein): TokenStorageImpl {
        return TokenStorageImpl()
    }
}
