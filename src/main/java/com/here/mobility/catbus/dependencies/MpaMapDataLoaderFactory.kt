/*
 * Creates a new MpaMapDataLoader without any lookups and ignores the builder argument.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.navigation.MpaMapDataLoader

internal object MpaMapDataLoaderFactory : (KodeinBuilder) -> MpaMapDataLoader {
    override fun invoke(kodeinBuilder: KodeinBuilder): MpaMapDataLoader {
        return MpaMapDataLoader()
    }
}
