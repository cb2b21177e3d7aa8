package com.here.mobility.catbus.dependencies

import android.content.Context
import com.e.a.a.i as KodeinAware
import com.e.a.a.t as TypeReference
import com.e.a.a.b.f_2 as KodeinBuilder
import com.here.mobility.catbus.model.users.DeviceLocalContactRepository

internal object DeviceLocalContactRepositoryBinding : (KodeinBuilder) -> DeviceLocalContactRepository {
    override fun invoke(kodein: KodeinBuilder): DeviceLocalContactRepository {
        val applicationContext = (kodein as KodeinAware).kodein
            .a(object : TypeReference<Context>() {}, "applicationContext") as Context
         // Only the ContentResolver of the "applicationContext" Context is passed on, not the
         // Context itself.
         return DeviceLocalContactRepository(applicationContext.contentResolver)
    }
}
