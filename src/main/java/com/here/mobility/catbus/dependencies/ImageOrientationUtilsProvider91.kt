/*
 * Creates ImageOrientationUtils from the Context bound under the "applicationContext" tag, which
 * is the only dependency it takes.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.utils.ImageOrientationUtils

internal object ImageOrientationUtilsProvider91 : (NoArgBindingKodein) -> ImageOrientationUtils {
    override fun invoke(receiver: NoArgBindingKodein): ImageOrientationUtils {
        val settings = (receiver as KodeinAwareBase).kodein
        // Kodein throws if no Context is bound under exactly this tag.
        val application = settings.Instance(ContextLookup91(), "applicationContext")
        return ImageOrientationUtils(application)
    }
}
