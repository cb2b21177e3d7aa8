package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.network.ApiFactory
import com.here.mobility.catbus.model.places.OnlinePlacesRepository

internal object OnlinePlacesRepositoryBinding : Function1<f_2, OnlinePlacesRepository> {
    /**
     * Each call builds a new repository from the untagged ApiFactory binding.
     */
    override fun invoke(receiver: f_2): OnlinePlacesRepository =

        OnlinePlacesRepository(
            apiFactory = (receiver as i).kodein.Instance(object : t<ApiFactory>() {}, null) as ApiFactory
        )
}
