/*
 * Creates a PlaceInteractor that combines the untagged PlacesRepository and RecentsRepository
 * bindings. Both are resolved by type on each invoke, so whichever implementation is bound under
 * those types is used.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.places.PlacesRepository
import com.here.mobility.catbus.core.model.places.RecentsRepository
import com.here.mobility.catbus.usecases.base.PlaceInteractor

internal object PlaceInteractorBinding : Function1<NoArgBindingKodein, PlaceInteractor> {
    /**
     * The RecentsRepository goes into the parameter named recentRepository, and null tags select
     * untagged bindings only.
     */
    override fun invoke(receiver: NoArgBindingKodein): PlaceInteractor =

        PlaceInteractor(
            placesRepository = (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<PlacesRepository>() {}, null),
            recentRepository = (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<RecentsRepository>() {}, null)
        )
}
