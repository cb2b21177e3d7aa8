package com.here.mobility.catbus.dependencies

import android.content.Context
import com.e.a.a.i as KodeinAware
import com.e.a.a.t as TypeReference
import com.e.a.a.b.f_2 as KodeinBuilder
import com.here.mobility.catbus.utils.FileUtils

internal object FileUtilsBinding : (KodeinBuilder) -> FileUtils {
    override fun invoke(kodein: KodeinBuilder): FileUtils {
        // Each call wraps the "applicationContext" Context in a new FileUtils instance.
        val context = (kodein as KodeinAware).kodein
            .a(object : TypeReference<Context>() {}, "applicationContext") as Context
        return FileUtils(context)
    }
}
