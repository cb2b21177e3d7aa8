/*
 * Creates an OnlinePlacesRepository around the untagged ApiFactory binding, looked up each time
 * invoke runs.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.network.ApiFactory
import com.here.mobility.catbus.model.places.OnlinePlacesRepository

internal object OnlinePlacesRepositoryBinding : Function1<NoArgBindingKodein, OnlinePlacesRepository> {
    /**
     * Throws ClassCastException if the receiver is not a KodeinAwareBase; a null tag matches only
     * the untagged ApiFactory.
     */
    override fun invoke(receiver: NoArgBindingKodein): OnlinePlacesRepository =

        OnlinePlacesRepository(
            apiFactory = (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<ApiFactory>() {}, null)
        )
}
