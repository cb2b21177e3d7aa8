/*
 * Creates a new MpaCoreRouterFactory with no dependencies, so the builder argument is never
 * consulted.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.navigation.MpaCoreRouterFactory

internal object MpaCoreRouterFactoryFactory : (KodeinBuilder) -> MpaCoreRouterFactory {
    override fun invoke(kodeinBuilder: KodeinBuilder): MpaCoreRouterFactory {
        return MpaCoreRouterFactory()
    }
}
