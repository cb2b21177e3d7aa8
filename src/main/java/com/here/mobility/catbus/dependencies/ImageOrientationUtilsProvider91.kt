package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.utils.ImageOrientationUtils

internal object ImageOrientationUtilsProvider91 : (f_2) -> ImageOrientationUtils {
    override fun invoke(receiver: f_2): ImageOrientationUtils {
        val settings = (receiver as i).kodein
        // Only the "applicationContext" Context is passed; nothing else is looked up.
        val application = settings.Instance(ContextLookup91(), "applicationContext")
        return ImageOrientationUtils(application)
    }
}
