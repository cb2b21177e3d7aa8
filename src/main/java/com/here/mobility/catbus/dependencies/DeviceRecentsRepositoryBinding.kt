package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.model.places.DeviceRecentsRepository
import com.squareup.moshi.Moshi as p

internal object DeviceRecentsRepositoryBinding : Function1<f_2, DeviceRecentsRepository> {
    /**
     * Each call builds a new repository; Persistence is looked up under tag "recents" and p with
     * no tag.
     */
    override fun invoke(receiver: f_2): DeviceRecentsRepository =

        DeviceRecentsRepository(
            persistence = (receiver as i).kodein.Instance(object : t<Persistence>() {}, "recents") as Persistence,
            parser = (receiver as i).kodein.Instance(object : t<p>() {}, null) as p
        )
}
