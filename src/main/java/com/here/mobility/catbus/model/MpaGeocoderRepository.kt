/*
 * Reverse-geocodes a location into a Poi through the HERE SDK and emits it on an Observable.
 * getCurrentUserPoi wraps the work in mpaObservable, whose block supplies the emitter. The
 * request's result becomes a Poi with a generated id, title and vicinity split from the address
 * text. That Poi is cached in the places repository before it is emitted.
 */
package com.here.mobility.catbus.model

import android.content.Context
import android.util.Base64
import com.here.android.mpa.common.GeoCoordinate
import com.here.android.mpa.search.ErrorCode
import com.here.android.mpa.search.ResultListener
import com.here.android.mpa.search.ReverseGeocodeRequest2
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.model.GeocoderRepository
import com.here.mobility.catbus.core.model.places.PlacesRepository
import com.here.mobility.catbus.framework.logE
import com.here.mobility.navigation.Engine
import com.here.mobility.navigation.mpaObservable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.functions.Cancellable

class MpaGeocoderRepository(
    private val applicationContext: Context,
    private val engine: Engine,
    private val placesRepository: PlacesRepository,
    private val scheduler: Scheduler
) : GeocoderRepository {

    /**
     * Emitted when the SDK reports success but returns no location; it is never added to the
     * places cache.
     */
    private val emptyPoi = Poi("", "", Location(0f, 0f), "")

    override fun getCurrentUserPoi(location: Location): Observable<Poi> =
        mpaObservable(
            applicationContext = applicationContext,
            engine = engine
        ) {
            // Inside the mpaObservable block, this is the emitter for the subscriber.
            emitReverseGeocodeResponse(this, location)
        }

    private fun emitReverseGeocodeResponse(emitter: ObservableEmitter<Poi>, location: Location) {
        val request = ReverseGeocodeRequest2(location.asGeoCoordinate())
        // The cancellable is registered before execute, so disposing the subscription cancels the
        // in-flight request.
        emitter.setCancellable(object : Cancellable {
            override fun cancel() {
                request.cancel()
            }
        })
        request.execute(object : ResultListener<com.here.android.mpa.search.Location> {
            override fun onCompleted(location: com.here.android.mpa.search.Location?, errorCode: ErrorCode) {
                // Any code other than NONE ends the stream with a RuntimeException whose message
                // is the error code's name.
                if (errorCode != ErrorCode.NONE) {
                    emitter.logE("error in emitReverseGeocodeResponse, error code: $errorCode")
                    emitter.onError(RuntimeException(errorCode.name))
                } else {
                    // The Poi uses the coordinate returned by the SDK, not the requested one, for
                    // both its location and its id.
                    val poi = location?.run {
                        Poi(
                            id = createPlaceId(coordinate),
                            name = address.title(),
                            location = Location(coordinate.latitude.toFloat(), coordinate.longitude.toFloat()),
                            formattedAddress = address.vicinity(),
                            address = address.toMobilityAddress()
                        ).also {
                            // The Poi is cached before onNext, so subscribers that look it up in
                            // placesRepository will find it.
                            placesRepository.addPoiToCache(it)
                        }
                    } ?: emptyPoi

                    emitter.onNext(poi)
                }
            }
        })
    }

    // URL-safe Base64 without padding or line breaks
    private fun createPlaceId(coordinate: GeoCoordinate) = "loc-" +
        "version=1;lat=${coordinate.latitude};lon=${coordinate.longitude}"
            .toByteArray()
            .let { Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
}
