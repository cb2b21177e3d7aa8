package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.e.a.a.t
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
            placesRepo = (receiver as i).kodein.a(object : t<PlacesRepository>() {}, null) as PlacesRepository,
            recentsRepository = (receiver as i).kodein.a(object : t<RecentsRepository>() {}, null) as RecentsRepository
        )
}
