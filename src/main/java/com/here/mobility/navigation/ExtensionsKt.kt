/*
 * Extension helpers that connect HERE SDK types to this module's own types. Most are one-step
 * converters between parallel enums and coordinate classes, or predicates over SDK objects. The
 * rest wrap listener and RxJava subscribe calls in lambdas, set view visibility, rasterize
 * drawables, and format a remaining-time label. The functions share no state and can be called in
 * any order.
 */
@file:JvmName("ExtensionsKt")

package com.here.mobility.navigation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View

import com.here.android.mpa.common.GeoCoordinate
import com.here.android.mpa.common.GeoPosition
import com.here.android.mpa.common.MatchedGeoPosition
import com.here.android.mpa.common.RoadElement
import com.here.android.mpa.guidance.NavigationManager
import com.here.android.mpa.mapping.TrafficEvent
import com.here.android.mpa.odml.MapLoader
import com.here.android.mpa.odml.MapPackage
import com.here.android.mpa.routing.Maneuver
import com.here.mobility.navigation.maneuvers.DefaultManeuverIcon
import com.here.mobility.navigation.map.MapContract
import com.here.mobility.navigation.voice.VoiceManagement

import io.reactivex.internal.functions.Functions
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.Date
import java.util.EnumSet
import java.util.concurrent.TimeUnit

import kotlin.math.abs

/**
 * Registers an adapter that forwards only the map-packages-complete callback to the lambda, whose
 * default ignores it; other listener callbacks keep the adapter's own behaviour.
 */
internal fun MapLoader.addListener(
    onGetMapPackages: (rootMapPackage: MapPackage?, resultCode: MapLoader.ResultCode?) -> Unit = { _, _ -> }
) {
    addListener(object : MapLoader.Listener.Adapter() {
        override fun onGetMapPackagesComplete(rootMapPackage: MapPackage?, resultCode: MapLoader.ResultCode?) {
            onGetMapPackages(rootMapPackage, resultCode)
        }
    })
}

/**
 * Returns the time left until this date as a [CharSequence].
 * Returns "h:mm" if the time left is more than 1 hour, otherwise the time left in minutes (at least one).
 */
internal fun Date.asReadableDuration(timeSource: TimeSource = TimeSource()): CharSequence {
    val minMilliseconds = TimeUnit.MINUTES.toMillis(1)
    // A date in the past gives a negative duration, which the next line clamps to one minute just
    // like a date 30 s ahead (30000 < 60000).
    val duration = time - timeSource.currentTime
    val noLessThanOneMinute = if (duration >= minMilliseconds) duration else minMilliseconds

    // Exactly 60 minutes still uses the short minutes form; from 61 minutes on the "h:mm" form is
    // used.
    return if (noLessThanOneMinute <= TimeUnit.MINUTES.toMillis(60)) {
        lazyString(R.string.navigation_timeleft, TimeUnit.MILLISECONDS.toMinutes(noLessThanOneMinute))
    } else {
        // Example: 2 h 5 min ahead gives hours 2 and minutes 125 % 60 = 5, which padding turns
        // into "2:05".
        val hours = abs(TimeUnit.MILLISECONDS.toHours(noLessThanOneMinute))
        val minutes = abs(TimeUnit.MILLISECONDS.toMinutes(noLessThanOneMinute) % 60)

        val customFormattedDuration = StringBuffer().apply {
            append(hours.toString())
            append(":")
            if (minutes < 10) append("0")
            append(minutes)
        }.toString()

        lazyString(R.string.navigation_timeleftlong, customFormattedDuration)
    }
}

internal fun atLeastO(): Boolean = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O

/**
 * A null reference counts as disposed, so callers can treat "never subscribed" the same as
 * "already disposed".
 */
internal fun Disposable?.isDisposed() = this?.isDisposed ?: true

/**
 * Matches by comparing the SDK icon value with the ordinal of DefaultManeuverIcon.END, so it
 * depends on that enum's order lining up with the SDK values.
 */
internal fun Maneuver.isEndManeuver(): Boolean = icon.value() == DefaultManeuverIcon.END.ordinal

/**
 * Only map-matched positions carry a road element; a raw or null position always reports false.
 */
internal fun GeoPosition?.isInTunnel(): Boolean = (this as? MatchedGeoPosition)?.roadElement?.attributes?.contains(
        RoadElement.Attribute.TUNNEL
) ?: false

/**
 * Gives Java callers a plain static function with its own name that takes the position as an
 * argument.
 */
@JvmName("isInTunnelOf") internal fun isInTunnel(position: GeoPosition?) = position.isInTunnel()

internal fun GeoPosition?.isHighWay(): Boolean = (this as? MatchedGeoPosition)?.roadElement?.attributes?.contains(
        RoadElement.Attribute.HIGHWAY
) ?: false

internal fun NavigationContract.NavigationState.isNavigating() = this != NavigationContract.NavigationState.IDLE

internal fun View.hide() {
    visibility = View.GONE
}

internal fun View.show() {
    visibility = View.VISIBLE
}

/**
 * With no error lambda, errors go to RxJava's missing-error handler, as with a plain subscribe
 * without an error consumer; onNext comes last, so callers pass it as a trailing lambda or by
 * name.
 */
internal fun <T> Observable<T>.subscribeBy(
    onError: (Throwable) -> Unit = { Functions.ON_ERROR_MISSING.accept(it) },
    onComplete: () -> Unit = {},
    onNext: (T) -> Unit = {}
) = subscribe(Consumer {

    onNext(it)
}, Consumer {

    onError(it)
}, Action {

    onComplete()
})

internal fun <T> Single<T>.subscribeBy(
    onError: (Throwable) -> Unit,
    onSuccess: (T) -> Unit = {}
) = subscribe(Consumer {

    onSuccess(it)
}, Consumer {

    onError(it)
})

internal fun checkArgument(arg: Boolean, msg: String? = null) {
    if (!arg) throw IllegalArgumentException(msg)
}

/**
 * The when has no else, so adding a TrafficSeverity constant fails compilation until it is mapped
 * here.
 */
internal fun TrafficSeverity.toEventSeverity() = when (this) {
    TrafficSeverity.NORMAL -> TrafficEvent.Severity.NORMAL
    TrafficSeverity.HIGH -> TrafficEvent.Severity.HIGH
    TrafficSeverity.VERY_HIGH -> TrafficEvent.Severity.VERY_HIGH
}

internal fun NavigationManager.UnitSystem.toMeasurementUnit() = when (this) {
    NavigationManager.UnitSystem.METRIC -> NavigationContract.MeasurementUnit.METRIC
    NavigationManager.UnitSystem.IMPERIAL -> NavigationContract.MeasurementUnit.IMPERIAL
    NavigationManager.UnitSystem.IMPERIAL_US -> NavigationContract.MeasurementUnit.IMPERIAL_US
    else -> NavigationContract.MeasurementUnit.INIT_MEASUREMENT_UNIT
}

internal fun com.here.android.mpa.routing.Route.toRouteId(index: Int = 0) = RouteId(
        waypoints.map { it.toCoordinate() },
        routePlan.toRouteOptions(),
        index
)

/**
 * A drawable that is already a BitmapDrawable is returned unchanged; any other kind is rasterized
 * into a new one.
 */
internal fun Drawable.getBitmapDrawable(context: Context) = this as? BitmapDrawable ?: run {
    BitmapDrawable(context.resources, this.getBitmap())
}

internal fun Drawable.getBitmap(): Bitmap {
    // Uses the drawable's intrinsic size, so a drawable without one (negative size) makes
    // createBitmap throw.
    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).apply canvas@{
        // mutate keeps the bounds change from affecting other drawables that share state; width
        // and height here resolve to the canvas, that is, to the bitmap size.
        mutate().apply {
            setBounds(0, 0, width, height)
            draw(this@canvas)
        }
    }
    return bitmap
}

internal fun Coordinate.toGeoCoordinate() = GeoCoordinate(latitude, longitude)

internal fun NavigationContract.MapUpdateMode.toMpaMapUpdateMode() = when (this) {
    NavigationContract.MapUpdateMode.NONE -> NavigationManager.MapUpdateMode.NONE
    NavigationContract.MapUpdateMode.ROADVIEW -> NavigationManager.MapUpdateMode.ROADVIEW
}

internal fun GeoCoordinate.toCoordinate() = Coordinate(latitude, longitude)

internal fun NavigationManager.setAudioEvents(audioEvents: Set<VoiceManagement.AudioEvents>) {
    // The old set is replaced by a fresh EnumSet, so an empty input disables every audio event and
    // duplicate inputs collapse.
    enabledAudioEvents.clear()
    enabledAudioEvents = audioEvents.map {
        when (it) {
            VoiceManagement.AudioEvents.MANEUVER -> NavigationManager.AudioEvent.MANEUVER
            VoiceManagement.AudioEvents.GPS -> NavigationManager.AudioEvent.GPS
            VoiceManagement.AudioEvents.ROUTE -> NavigationManager.AudioEvent.ROUTE
            VoiceManagement.AudioEvents.SPEED_LIMIT -> NavigationManager.AudioEvent.SPEED_LIMIT
            VoiceManagement.AudioEvents.SAFETY_SPOT -> NavigationManager.AudioEvent.SAFETY_SPOT
            VoiceManagement.AudioEvents.VIBRATION -> NavigationManager.AudioEvent.VIBRATION
        }
    }.let {
        val set = EnumSet.noneOf(NavigationManager.AudioEvent::class.java)
        set.addAll(it)
        set
    }
}

/**
 * Exhaustive like the other enum mappings, so a new MapContract unit system must be added here.
 */
internal fun MapContract.UnitSystem.toMpaUnitSystem() = when (this) {
    MapContract.UnitSystem.METRIC -> NavigationManager.UnitSystem.METRIC
    MapContract.UnitSystem.IMPERIAL -> NavigationManager.UnitSystem.IMPERIAL
    MapContract.UnitSystem.IMPERIAL_US -> NavigationManager.UnitSystem.IMPERIAL_US
}
