/*
 * Builds a fresh AndroidSchedulerProvider for the dependency graph and ignores the builder,
 * because the provider needs no other bindings.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.catbus.core.utils.AndroidSchedulerProvider

internal object AndroidSchedulerProviderFactory : (KodeinBuilder) -> AndroidSchedulerProvider {
    override fun invoke(kodeinBuilder: KodeinBuilder): AndroidSchedulerProvider {
        return AndroidSchedulerProvider()
    }
}
