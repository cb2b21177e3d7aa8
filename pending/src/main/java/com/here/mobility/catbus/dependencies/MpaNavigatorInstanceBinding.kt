package com.here.mobility.catbus.dependencies

import com.e.a.a.i as KodeinAware
import com.e.a.a.t as TypeReference
import com.e.a.a.b.f_2 as KodeinBuilder
import com.here.mobility.navigation.MpaNavigator

internal object MpaNavigatorInstanceBinding : (KodeinBuilder) -> MpaNavigator {
    override fun invoke(kodein: KodeinBuilder): MpaNavigator {
        // Creates nothing. It returns the MpaNavigator fetched with a null tag, cast to that type.
        return (kodein as KodeinAware).kodein
            .a(object : TypeReference<MpaNavigator>() {}, null) as MpaNavigator
    }
}
