/*
 * Creates an MpaPositionRepository from the Context tagged "applicationContext" and the untagged
 * Engine binding. Both lookups run on each invoke before the constructor, so a missing binding for
 * either type stops construction.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.navigation.Engine
import com.here.mobility.navigation.MpaPositionRepository

internal object MpaPositionRepositoryBinding : (KodeinBuilder) -> MpaPositionRepository {
    override fun invoke(kodein: KodeinBuilder): MpaPositionRepository {
        val context = (kodein as KodeinAware).kodein
            .Instance(object : TypeReference<Context>() {}, "applicationContext")
        // The resolved Engine is held in a local named navigation and passed as the second
        // constructor argument.
        val navigation = (kodein as KodeinAware).kodein
            .Instance(object : TypeReference<Engine>() {}, null)
        return MpaPositionRepository(context, navigation)
    }
}
