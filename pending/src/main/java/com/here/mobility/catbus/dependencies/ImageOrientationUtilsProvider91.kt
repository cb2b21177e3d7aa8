package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.utils.ImageOrientationUtils

internal object ImageOrientationUtilsProvider91 : (f_2) -> ImageOrientationUtils {
    override fun invoke(receiver: f_2): ImageOrientationUtils {
        val settings = (receiver as i).kodein
        // Only the "applicationContext" Context is passed; nothing else is looked up.
        val application = settings.a(ContextLookup91(), "applicationContext")
        return ImageOrientationUtils(application)
    }
}
