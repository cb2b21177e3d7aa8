/*
 * Supplies the ApiFactory binding by looking up the untagged NetworkFactory in the container and
 * returning it unchanged.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.core.model.network.ApiFactory

internal object ApiFactoryProvider9 : (NoArgBindingKodein) -> ApiFactory {
    override fun invoke(receiver: NoArgBindingKodein): ApiFactory {
        // The bound NetworkFactory is exposed as the ApiFactory
        val settings = (receiver as KodeinAwareBase).kodein
        // This compiles only because NetworkFactory is a subtype of ApiFactory.
        return settings.Instance(NetworkFactoryLookup9(), null)
    }
}
