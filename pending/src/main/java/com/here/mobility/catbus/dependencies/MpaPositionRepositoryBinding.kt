package com.here.mobility.catbus.dependencies

import android.content.Context
import com.e.a.a.i as KodeinAware
import com.e.a.a.t as TypeReference
import com.e.a.a.b.f_2 as KodeinBuilder
import com.here.mobility.navigation.Engine
import com.here.mobility.navigation.MpaPositionRepository

internal object MpaPositionRepositoryBinding : (KodeinBuilder) -> MpaPositionRepository {
    override fun invoke(kodein: KodeinBuilder): MpaPositionRepository {
        val context = (kodein as KodeinAware).kodein
            .a(object : TypeReference<Context>() {}, "applicationContext") as Context
        // Engine is fetched with a null tag, unlike the Context. The non-null cast throws if the
        // result is null.
        val navigation = (kodein as KodeinAware).kodein
            .a(object : TypeReference<Engine>() {}, null) as Engine
        return MpaPositionRepository(context, navigation)
    }
}
