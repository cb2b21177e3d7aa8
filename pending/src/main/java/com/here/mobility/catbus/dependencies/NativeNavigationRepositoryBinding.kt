package com.here.mobility.catbus.dependencies

import android.content.Context

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.e.a.a.t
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
            context = (receiver as i).kodein.a(object : t<Context>() {}, "applicationContext") as Context,
            engine = (receiver as i).kodein.a(object : t<Engine>() {}, null) as Engine,
            navigator = (receiver as i).kodein.a(object : t<Navigator>() {}, null) as Navigator,
            driveStatusRepo = (receiver as i).kodein.a(object : t<DriveStatusRepository>() {}, null) as DriveStatusRepository
        )
}
