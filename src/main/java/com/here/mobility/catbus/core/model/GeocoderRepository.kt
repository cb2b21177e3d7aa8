package com.here.mobility.catbus.core.model

import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.Poi
import io.reactivex.Observable

/**
 * Facade for getting geocoding data of a location
 */
interface GeocoderRepository {
    /**
     * Get a current user POI (point of interest) object of type [Poi].
     *
     * @param location with coordinates set to query.
     * @return [Observable] with a user POI mapped from the reverse geocode result.
     */
    fun getCurrentUserPoi(location: Location): Observable<Poi>
}
