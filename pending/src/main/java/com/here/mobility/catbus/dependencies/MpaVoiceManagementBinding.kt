package com.here.mobility.catbus.dependencies

import android.content.Context
import com.e.a.a.i as KodeinAware
import com.e.a.a.t as TypeReference
import com.e.a.a.b.f_2 as KodeinBuilder
import com.here.mobility.navigation.voice.MpaVoiceManagement

internal object MpaVoiceManagementBinding : (KodeinBuilder) -> MpaVoiceManagement {
    override fun invoke(kodein: KodeinBuilder): MpaVoiceManagement {
        // Every call builds a new MpaVoiceManagement from the Context tagged "applicationContext".
        val context = (kodein as KodeinAware).kodein
            .a(object : TypeReference<Context>() {}, "applicationContext") as Context
        return MpaVoiceManagement(context)
    }
}
