/*
 * Provides MpaVoiceManagement, constructed directly from the Context bound under the
 * "applicationContext" tag; no other dependency is resolved.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.navigation.voice.MpaVoiceManagement

internal object MpaVoiceManagementBinding : (KodeinBuilder) -> MpaVoiceManagement {
    override fun invoke(kodein: KodeinBuilder): MpaVoiceManagement {
        val context = (kodein as KodeinAware).kodein
            .Instance(object : TypeReference<Context>() {}, "applicationContext")
        // Each call of invoke creates a new MpaVoiceManagement.
        return MpaVoiceManagement(context)
    }
}
