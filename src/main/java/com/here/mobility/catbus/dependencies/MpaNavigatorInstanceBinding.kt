/*
 * Resolves the untagged MpaNavigator binding from the container and returns it unchanged, so
 * whatever that binding produces is exposed through this one as well.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.navigation.MpaNavigator

internal object MpaNavigatorInstanceBinding : (KodeinBuilder) -> MpaNavigator {
    override fun invoke(kodein: KodeinBuilder): MpaNavigator {
        return (kodein as KodeinAware).kodein
            .Instance(object : TypeReference<MpaNavigator>() {}, null)
    }
}
