/*
 * Looks up places by id and forwards ride stops to the places repository's cache. If the places
 * repository fails, the lookup falls back to the recents list.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.core.data.Place
import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.toPlace
import com.here.mobility.catbus.core.model.places.PlacesRepository
import com.here.mobility.catbus.core.model.places.RecentsRepository
import io.reactivex.Observable

class PlaceInteractor(private val placesRepository: PlacesRepository, private val recentRepository: RecentsRepository) {


    /**
     * getRecents() is called when the chain is built, not when the error occurs. If no recent has
     * a matching id, first throws inside map and the stream ends with that error.
     */
    fun requestPlace(placeId: String): Observable<Place> {
         val f = placesRepository.requestPlace(placeId)
            .onErrorResumeNext(recentRepository.getRecents().map({recents -> recents.first { it.id == placeId }.toPlace()}))
         return  f
    }

    fun addStopToCache(stop: RideStop) {
        placesRepository.addStopToCache(stop)
    }
}
