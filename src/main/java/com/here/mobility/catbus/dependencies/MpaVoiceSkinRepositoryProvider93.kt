/*
 * Creates a MpaVoiceSkinRepository without reading the container; each invoke call builds a fresh
 * instance.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.here.mobility.navigation.MpaVoiceSkinRepository

internal object MpaVoiceSkinRepositoryProvider93 : (NoArgBindingKodein) -> MpaVoiceSkinRepository {
    override fun invoke(receiver: NoArgBindingKodein): MpaVoiceSkinRepository {
        return MpaVoiceSkinRepository()
    }
}
