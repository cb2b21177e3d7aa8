package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.model.places.DeviceRecentsRepository
import com.squareup.moshi.Moshi

internal object DeviceRecentsRepositoryBinding : Function1<NoArgBindingKodein, DeviceRecentsRepository> {
    /**
     * Each call builds a new repository; Persistence is looked up under tag "recents" and Moshi with
     * no tag.
     */
    override fun invoke(receiver: NoArgBindingKodein): DeviceRecentsRepository =

        DeviceRecentsRepository(
            persistence = (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<Persistence>() {}, "recents"),
            parser = (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<Moshi>() {}, null)
        )
}
