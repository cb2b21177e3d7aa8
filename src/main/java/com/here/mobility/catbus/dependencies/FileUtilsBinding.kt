/*
 * Provides FileUtils to the container, built from the Context resolved under the
 * "applicationContext" tag.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.catbus.utils.FileUtils

internal object FileUtilsBinding : (KodeinBuilder) -> FileUtils {
    override fun invoke(kodein: KodeinBuilder): FileUtils {
        val context = (kodein as KodeinAware).kodein
            .Instance(object : TypeReference<Context>() {}, "applicationContext")
        // Each call of invoke constructs a new FileUtils around the resolved Context.
        return FileUtils(context)
    }
}
