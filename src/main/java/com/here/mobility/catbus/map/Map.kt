package com.here.mobility.catbus.map

import android.graphics.PointF
import androidx.annotation.ColorInt
import com.here.mobility.catbus.core.extensions.dpToPx
import com.here.mobility.navigation.Route
import com.here.mobility.sdk.core.geo.LatLng

interface Map {

    object Default {
        /**
         * The global zoom level
         */
        const val GLOBAL_ZOOM = 2f

        /**
         * The zoom level used while we are approaching a detailed area
         */
        const val DETAILED_ZOOM = 14f

        /**
         * Computed once, when Default is first accessed. It is used as the default zoomBoundingBox
         * padding.
         */
        val defaultPadding = 50.dpToPx
    }

    var position: LatLng
    var zoom: Float

    /**
     * Enable or disable the show my location feature
     */
    var showMyLocation: Boolean

    var mapInteractionModeListener: ((MapInteractionMode) -> Unit)?

    /**
     * The vertical offset of the copyright position, reported to the listener.
     */
    var copyrightPositionYOffset: Float
    var copyrightPositionYOffsetListener: (Float) -> Unit

    /**
     * The mapView has a transform center to let center a map in an area of the screen.
     */
    var transformCenter: PointF

    /**
     * zoomBoundingBox keeps this orientation unless another is passed.
     */
    val orientation: Float

    /**
     * Moves and zooms the map so the passed list of location is fully contained in
     * the map view.
     *
     * @param latLngList locations to be contained in the view
     */
    fun zoomBoundingBox(
        latLngList: List<LatLng>,
        paddingHorizontal: Int = Map.Default.defaultPadding,
        paddingVertical: Int = Map.Default.defaultPadding,
        orientation: Float = this.orientation,
        animate: Boolean = false
    )

    /**
     * With no arguments, this adds the selected-marker icon anchored at top centre, with no
     * position and empty title and description.
     */
    fun addPointMarker(
        visible: Boolean? = null,
        mapIcon: MapIcon = MapIcon.Resource(R.drawable.marker_selected),
        anchor: PointMarker.Anchor = PointMarker.Anchor.TOP_CENTER,
        position: LatLng? = null,
        userData: Any? = null,
        title: String = "",
        description: String = ""
    ): PointMarker

    /**
     * Adds a marker with "route" marker style
     *
     * @param traffic whether current traffic is used for the route
     */
    fun addRouteMarker(route: Route, @ColorInt color: Int, traffic: Boolean): RouteMarker

    /**
     * Adds a polyline to the map and tracks it as a marker
     *
     * @param color the color of the polyline.
     *
     */
    fun addPolylineMarker(pointList: List<LatLng>, @ColorInt color: Int): PolylineMarker

    fun removeMarker(marker: MapMarker)

    fun clearMarkers()

    fun setMarkerListener(listener: MarkerListener)

    fun updateMyLocation(myLocation: LatLng)

    fun setOnMyLocationListener(listener: MyLocationListener)

    fun setOnViewPortChanged(listener: ViewPortListener)

    fun setOnPanListener(listener: PanListener)

    fun setOnZoomListener(listener: ZoomListener)

    /**
     * DelegatedMapView assigns this on layout changes only for Here maps.
     */
    var viewPort: ViewPort?

    /**
     * Controls interaction of the map
     */
    var mapInteractionMode: MapInteractionMode
}
