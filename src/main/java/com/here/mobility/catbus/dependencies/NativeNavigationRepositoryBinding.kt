package com.here.mobility.catbus.dependencies

import android.content.Context

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.navigation.Engine
import com.here.mobility.navigation.NativeNavigationRepository
import com.here.mobility.navigation.Navigator
import com.here.mobility.navigation.maneuvers.DriveStatusRepository

internal object NativeNavigationRepositoryBinding : Function1<f_2, NativeNavigationRepository> {
    /**
     * Only the Context lookup has the "applicationContext" tag; Engine, Navigator and
     * DriveStatusRepository are untagged. The return type is inferred from the constructor.
     */
    override fun invoke(receiver: f_2) =
        NativeNavigationRepository(
            applicationContext = (receiver as i).kodein.Instance(object : t<Context>() {}, "applicationContext") as Context,
            engine = (receiver as i).kodein.Instance(object : t<Engine>() {}, null) as Engine,
            navigator = (receiver as i).kodein.Instance(object : t<Navigator>() {}, null) as Navigator,
            etaRepository = (receiver as i).kodein.Instance(object : t<DriveStatusRepository>() {}, null) as DriveStatusRepository
        )
}
