/*
 * Builds a SearchInteractor from four untagged Kodein bindings: places, geocoder, recents and
 * feature flags. Each invoke resolves them afresh and creates a new interactor. Arguments are
 * evaluated top to bottom, so a missing binding halts construction at that lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.GeocoderRepository
import com.here.mobility.catbus.core.model.places.PlacesRepository
import com.here.mobility.catbus.core.model.places.RecentsRepository
import com.here.mobility.catbus.usecases.search.SearchInteractor

internal object SearchInteractorBinding : Function1<NoArgBindingKodein, SearchInteractor> {
    /**
     * Every lookup repeats the receiver cast, and FeatureFlagRepository is the last one resolved.
     */
    override fun invoke(receiver: NoArgBindingKodein): SearchInteractor =

        SearchInteractor(
            placesRepository = (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<PlacesRepository>() {}, null),
            geocoderRepository = (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<GeocoderRepository>() {}, null),
            recentRepository = (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<RecentsRepository>() {}, null),
            featureFlagRepository = (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<FeatureFlagRepository>() {}, null)
        )
}
