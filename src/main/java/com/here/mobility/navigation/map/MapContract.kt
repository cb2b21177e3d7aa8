/*
 * Defines the contract between the map presenter and the map view, plus the value types passed
 * between them. The presenter is a ContractPresenter bound to a View, and it drives that view with
 * configuration, routes, markers, camera changes, position-indicator updates and gesture events.
 * The view model exposes a MapState whose only field is the current MapSchema. Configuration and
 * the audio-event sets in the companion object supply the values a caller gets when it leaves a
 * setting out.
 */
package com.here.mobility.navigation.map

import com.here.android.mpa.common.CopyrightLogoPosition
import com.here.android.mpa.mapping.MapGesture
import com.here.mobility.navigation.ContractPresenter
import com.here.mobility.navigation.Coordinate
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.Route
import com.here.mobility.navigation.StateViewModel
import com.here.mobility.navigation.TrafficSeverity
import com.here.mobility.navigation.Voice
import com.here.mobility.navigation.markers.MarkerAsset
import com.here.mobility.navigation.voice.VoiceManagement
import java.util.Locale

interface MapContract {
    interface Presenter : ContractPresenter<View>

    interface View {
        fun applyMapConfiguration(mapConfiguration: Configuration)
        fun showRoutes(drawnRoutes: Collection<DrawnRoute>)
        fun clearRoutes()
        fun addMarker(marker: DrawnMarker)
        /**
         * Identifies the marker by the markerId field of the DrawnMarker earlier given to
         * addMarker.
         */
        fun removeMarker(markerId: String)
        fun clearMarkers()
        /**
         * Both setMapTilt and setCenter default to ANIMATED, so a caller wanting any other
         * behaviour must pass its MapAnimation explicitly.
         */
        fun setMapTilt(tilt: NavigationContract.Tilt, animate: NavigationContract.MapAnimation = NavigationContract.MapAnimation.ANIMATED)
        fun setTransformCenter(transformCenter: NavigationContract.TransformCenter)
        fun setCenter(center: Coordinate, animate: NavigationContract.MapAnimation = NavigationContract.MapAnimation.ANIMATED)
        fun setOrientation(degree: Float)
        fun setSchema(schema: MapSchema)
        fun addOnMapGestureListener(onMapGestureListener: MapGesture.OnGestureListener)
        fun cleanup()
        fun setPositionIndicator(visible: Boolean)
        fun setPositionIndicatorPosition(coordinate: Coordinate, orientationDegree: Float)
        fun onGestureEvent(event: GestureEvent)
        fun setCenterInteractionVisible(visible: Boolean)
        fun setPositionIndicatorAsset(asset: MarkerAsset)
    }

    interface ViewModel : StateViewModel<MapState>

    data class DrawnRoute(
        val route: Route,
        val routeType: NavigationContract.RouteType)

    /**
     * Since matchToRoute and anchor have defaults, a marker needs only an id, an icon value and a
     * coordinate.
     */
    data class DrawnMarker(
        val markerId: String,
        val icon: Int,
        val coordinate: Coordinate,
        val matchToRoute: Boolean = false,
        val anchor: Anchor = Anchor.CENTER) {

        enum class Anchor {
            CENTER,
            PIN,
            START
        }
    }

    data class MapState(
        val schema: MapSchema)

    /**
     * Every field is nullable; mapDisplayLanguage, navigationVoice and isAudioEnabled have no
     * default and must always be passed, while the rest fall back to values such as zoom level
     * 15.0, metric units and the full set of audio events.
     */
    data class Configuration(
        val zoomLevel: Double? = 15.0,
        val center: Coordinate? = null,
        val isTrafficInfoVisible: Boolean? = false,
        val trafficSeverity: TrafficSeverity? = TrafficSeverity.NORMAL,
        val isSafetySpotsVisible: Boolean? = false,
        val copyrightLogoPosition: CopyrightLogoPosition? = CopyrightLogoPosition.TOP_CENTER,
        val mapDisplayLanguage: Locale?,
        val unitSystem: UnitSystem? = UnitSystem.METRIC,
        val navigationVoice: Voice?,
        val isAudioEnabled: Boolean?,
        val positionIndicatorAsset: MarkerAsset? = null,
        val audioEvents: Set<VoiceManagement.AudioEvents>? = ALL_AUDIO_EVENTS)

    enum class UnitSystem { METRIC, IMPERIAL, IMPERIAL_US }
    enum class MapSchema { NORMAL, NAVIGATION_DAY, NAVIGATION_NIGHT }
    enum class GestureEvent { TAP, TILT, PAN, PINCH, END }

    companion object {
        // Vibration is kept even when no audio events are wanted
        val NO_AUDIO_EVENTS: Set<VoiceManagement.AudioEvents> = setOf(VoiceManagement.AudioEvents.VIBRATION)

        /**
         * Default for Configuration.audioEvents; it contains VIBRATION as well, so it is a
         * superset of NO_AUDIO_EVENTS.
         */
        val ALL_AUDIO_EVENTS: Set<VoiceManagement.AudioEvents> = setOf(
                VoiceManagement.AudioEvents.MANEUVER,
                VoiceManagement.AudioEvents.ROUTE,
                VoiceManagement.AudioEvents.GPS,
                VoiceManagement.AudioEvents.SPEED_LIMIT,
                VoiceManagement.AudioEvents.SAFETY_SPOT,
                VoiceManagement.AudioEvents.VIBRATION)
    }
}
