/*
 * Overloads the ride map calls under its own names. The two subscribe forms bind schedulerProvider
 * to the receiving view model's schedulers, so callers of these forms never pass one. The stop
 * lookup maps isPast onto acceptedOnly. Marker creation passes markerData as userData and subtitle
 * as description. The position setter is a plain assignment wrapped as a function.
 */
package com.here.mobility.catbus.usecases.rides.map

import com.here.mobility.catbus.core.model.rides.PassengerRide
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.map.Map
import com.here.mobility.catbus.map.MapIcon
import com.here.mobility.catbus.map.PointMarker
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.sdk.core.geo.LatLng
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/*
 * The forms in which the ride map calls declarations made with other names.
 */

/** The ride map follows its streams on the view model's schedulers. */
internal fun <T> BaseReactViewModel<*>.subscribeFront(observable: Observable<T>, onNext: (T) -> Unit,
                                                     onError: (Throwable) -> Unit): Disposable =
    observable.subscribeFront(onNext = onNext, onError = onError, schedulerProvider = schedulers)

/**
 * The Single form, where onSuccess receives the single value in place of onNext and runs on the
 * same view model schedulers.
 */
internal fun <T> BaseReactViewModel<*>.subscribeFront(single: Single<T>, onSuccess: (T) -> Unit,
                                                     onError: (Throwable) -> Unit): Disposable =
    single.subscribeFront(onSuccess = onSuccess, onError = onError, schedulerProvider = schedulers)

/** The stop a passenger booked, the stops already passed counting too. */
internal fun PassengerRide.getActiveStop(isPast: Boolean) = getActiveStop(acceptedOnly = isPast)

/** A stop's marker carries the stop as its data, its name and address as its texts. */
internal fun Map.addPointMarker(mapIcon: MapIcon, anchor: PointMarker.Anchor, position: LatLng, markerData: Any?,
                                title: String, subtitle: String) =
    addPointMarker(mapIcon = mapIcon, anchor = anchor, position = position, userData = markerData, title = title,
        description = subtitle)

/**
 * A function form of the position assignment, for callers that pass the position as an argument.
 */
internal fun Map.setPosition(position: LatLng) {
    this.position = position
}
