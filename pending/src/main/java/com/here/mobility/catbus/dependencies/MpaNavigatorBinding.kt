package com.here.mobility.catbus.dependencies

import android.content.Context
import com.e.a.a.i as KodeinAware
import com.e.a.a.t as TypeReference
import com.e.a.a.b.f_2 as KodeinBuilder
import com.here.mobility.navigation.MpaNavigator

internal object MpaNavigatorBinding : (KodeinBuilder) -> MpaNavigator {
    override fun invoke(kodein: KodeinBuilder): MpaNavigator {
        val context = (kodein as KodeinAware).kodein
            .a(object : TypeReference<Context>() {}, "applicationContext") as Context
        // Goes through MpaNavigator.getInstance rather than a constructor, passing the
        // "applicationContext" Context.
        return MpaNavigator.getInstance(context)
    }
}
