/*
 * Assembles a NativeNavigationRepository from four Kodein lookups: the Context tagged
 * "applicationContext" plus untagged Engine, Navigator and DriveStatusRepository bindings. The
 * lookups run inside invoke, so nothing is resolved until the binding is first asked for, and each
 * call builds a new repository.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.navigation.Engine
import com.here.mobility.navigation.NativeNavigationRepository
import com.here.mobility.navigation.Navigator
import com.here.mobility.navigation.maneuvers.DriveStatusRepository

internal object NativeNavigationRepositoryBinding : Function1<NoArgBindingKodein, NativeNavigationRepository> {
    /**
     * The DriveStatusRepository is passed as etaRepository; a failing lookup stops construction
     * before any later argument is resolved.
     */
    override fun invoke(receiver: NoArgBindingKodein) =
        NativeNavigationRepository(
            applicationContext = (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<Context>() {}, "applicationContext"),
            engine = (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<Engine>() {}, null),
            navigator = (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<Navigator>() {}, null),
            etaRepository = (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<DriveStatusRepository>() {}, null)
        )
}
