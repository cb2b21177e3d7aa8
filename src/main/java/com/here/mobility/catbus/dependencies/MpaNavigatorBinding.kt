/*
 * Provides MpaNavigator through the navigator's own getInstance factory, which is given the
 * Context bound under the "applicationContext" tag, rather than through a constructor.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.navigation.MpaNavigator

internal object MpaNavigatorBinding : (KodeinBuilder) -> MpaNavigator {
    override fun invoke(kodein: KodeinBuilder): MpaNavigator {
        val context = (kodein as KodeinAware).kodein
            .Instance(object : TypeReference<Context>() {}, "applicationContext")
        return MpaNavigator.getInstance(context)
    }
}
