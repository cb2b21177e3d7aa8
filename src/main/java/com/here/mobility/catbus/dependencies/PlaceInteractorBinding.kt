package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.places.PlacesRepository
import com.here.mobility.catbus.core.model.places.RecentsRepository
import com.here.mobility.catbus.usecases.base.PlaceInteractor

internal object PlaceInteractorBinding : Function1<f_2, PlaceInteractor> {
    /**
     * Uses the same untagged PlacesRepository and RecentsRepository lookups as
     * SearchInteractorBinding. Each call builds a new interactor.
     */
    override fun invoke(receiver: f_2): PlaceInteractor =

        PlaceInteractor(
            placesRepository = (receiver as i).kodein.Instance(object : t<PlacesRepository>() {}, null) as PlacesRepository,
            recentRepository = (receiver as i).kodein.Instance(object : t<RecentsRepository>() {}, null) as RecentsRepository
        )
}
