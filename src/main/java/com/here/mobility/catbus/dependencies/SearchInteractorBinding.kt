package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.GeocoderRepository
import com.here.mobility.catbus.core.model.places.PlacesRepository
import com.here.mobility.catbus.core.model.places.RecentsRepository
import com.here.mobility.catbus.usecases.search.SearchInteractor

internal object SearchInteractorBinding : Function1<f_2, SearchInteractor> {
    /**
     * Four untagged lookups, one per argument. Each result is cast to its type, so a mismatched
     * binding throws ClassCastException here. Each call builds a new interactor.
     */
    override fun invoke(receiver: f_2): SearchInteractor =

        SearchInteractor(
            placesRepository = (receiver as i).kodein.Instance(object : t<PlacesRepository>() {}, null) as PlacesRepository,
            geocoderRepository = (receiver as i).kodein.Instance(object : t<GeocoderRepository>() {}, null) as GeocoderRepository,
            recentRepository = (receiver as i).kodein.Instance(object : t<RecentsRepository>() {}, null) as RecentsRepository,
            featureFlagRepository = (receiver as i).kodein.Instance(object : t<FeatureFlagRepository>() {}, null) as FeatureFlagRepository
        )
}
