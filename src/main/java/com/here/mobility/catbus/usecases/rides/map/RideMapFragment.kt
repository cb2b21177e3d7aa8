/*
 * Shows one ride on a map screen: the route line, one marker per stop, a camera fitted to the
 * stops, a toolbar with driver name and start date, and an info card for the selected stop. The
 * entry point is applyViewData. For ShowRideMapData it hides the loader and error and fills the
 * toolbar. It redraws the ride only on the first show or when the route or stops differ from the
 * previous data, then shows or hides the card from rideStopSelected. For ShowLocationData it only
 * passes the user location to the map. Marker taps go through the listener set in onViewCreated to
 * the view model, whose next view data comes back through applyViewData.
 */
package com.here.mobility.catbus.usecases.rides.map

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.isVisible
import com.here.mobility.catbus.map.Map
import com.here.mobility.catbus.map.MapIcon
import com.here.mobility.catbus.map.MarkerListener
import com.here.mobility.catbus.map.PointMarker
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.map.MapData
import com.here.mobility.catbus.usecases.map.MapFragment
import com.here.mobility.navigation.NoRoute
import com.here.mobility.navigation.Route
import com.here.mobility.sdk.core.geo.LatLng

class RideMapFragment : MapFragment<RideMapViewModel, RideMapParams>() {

    init {
        // Set in init, so the value is in place before any lifecycle callback of the base class
        // runs.
        useMyLocationIcon = false
    }

    private fun addRideStopsToMap(map: Map, rideStops: List<RideStopData>) {
        rideStops.forEach { rideStopData: RideStopData ->
            val latLng = LatLng.fromDegrees(rideStopData.lat.toDouble(), rideStopData.lng.toDouble())
            // FIRST and END use a drawable pinned at TOP_CENTER, and INTERMEDIATE uses a waypoint
            // icon built from the stop's riders, centred; every inactive type falls to else and
            // gets a generic centred drawable.
            val (markerIcon, anchor) = when (rideStopData.stopType) {
                StopType.FIRST -> Pair(
                    MapIcon.Resource(R.drawable.ic_ride_on_map),
                    PointMarker.Anchor.TOP_CENTER
                )
                StopType.INTERMEDIATE -> Pair(MapIcon.Waypoint(rideStopData.riders), PointMarker.Anchor.CENTER)
                StopType.END -> Pair(
                    MapIcon.Resource(R.drawable.ic_maneuver_icon_destination),
                    PointMarker.Anchor.TOP_CENTER
                )
                else -> Pair(MapIcon.Resource(R.drawable.ride_stop_intermediate), PointMarker.Anchor.CENTER)
            }
            // The RideStopData itself is the marker's data, which onMarkerSelected later casts
            // back.
            map.addPointMarker(
                mapIcon = markerIcon,
                anchor = anchor,
                position = latLng,
                markerData = rideStopData,
                title = rideStopData.name,
                subtitle = rideStopData.address
            )
        }
    }

    /**
     * With an empty list the camera is left where it is; otherwise the box spans one LatLng per
     * stop.
     */
    private fun Map.moveCameraToRoute(rideStops: List<RideStopData>) {
        if (rideStops.isNotEmpty()) {
            val coordinates = rideStops.map { LatLng.fromDegrees(it.lat.toDouble(), it.lng.toDouble()) }
            zoomBoundingBox(coordinates)
        }

    }

    /**
     * This when has no else, so as an expression it must name every StopType; a new type needs a
     * branch here, unlike the marker when above.
     */
    private fun getStopCardDrawable(stopType: StopType) = when (stopType) {
        StopType.FIRST, StopType.INTERMEDIATE -> R.drawable.ride_stop_start
        StopType.END -> R.drawable.ride_stop_destination
        StopType.FIRST_INACTIVE, StopType.INTERMEDIATE_INACTIVE -> R.drawable.ride_stop_start_inactive
        StopType.END_INACTIVE -> R.drawable.ride_stop_destination_inactive
    }

    private fun showRideOnMap(route: Route, rideStops: List<RideStopData>, map: Map) {
        // With NoRoute no line is drawn, but the stops and the camera are still handled.
        if (route !is NoRoute) {
            map.addRouteMarker(route, R.color.colorRoute, true)
        }
        addRideStopsToMap(map, rideStops)
        map.moveCameraToRoute(rideStops)
    }

    override fun applyViewData(viewData: MapData, oldViewData: MapData?) {
        super.applyViewData(viewData, oldViewData)
        if (viewData is ShowRideMapData) {
            loaderBehaviour.hideLoader()
            errorBehaviour.hideError()
            showMapContent()
            view!!.findViewById<Toolbar>(R.id.toolbar).title = viewData.driverName
            view!!.findViewById<Toolbar>(R.id.toolbar).subtitle = viewData.startDate

            withMap {
                // Without a context, as when the fragment is detached, neither the ride nor the
                // card is updated.
                context?.let { context ->
                    // The ride is redrawn only when its route or stops changed.
                    val compareCollection = arrayOf<(it: ShowRideMapData) -> Any>({ item -> item.route },
                        { item -> item.rideStops })
                    // Each lambda pulls one field, and fields are compared with equals: with the
                    // same route and equal stop lists nothing is redrawn, and if either differs
                    // the ride is drawn again.
                    if (oldViewData is ShowRideMapData &&
                        compareCollection.any { compare -> compare(viewData) != compare(oldViewData) }) {
                        showRideOnMap(viewData.route, viewData.rideStops, it)
                    } else if (oldViewData !is ShowRideMapData) {
                        showRideOnMap(viewData.route, viewData.rideStops, it)
                    }
                    if (viewData.rideStopSelected != null) {
                        view!!.findViewById<TextView>(R.id.infoTitle).text = viewData.rideStopSelected.name
                        view!!.findViewById<TextView>(R.id.infoSubtitle).text = viewData.rideStopSelected.address
                        view!!.findViewById<TextView>(R.id.infoTime).text = viewData.rideStopSelected.time.toString()
                        view!!.findViewById<ImageView>(R.id.infoIcon)
                            .setImageResource(getStopCardDrawable(viewData.rideStopSelected.stopType))
                        // showInformationCard is called only when visibility must change, not on
                        // every update.
                        if (!view!!.findViewById<CardView>(R.id.infoCard).isVisible) {
                            showInformationCard(true)
                        }
                    } else {
                        if (view!!.findViewById<CardView>(R.id.infoCard).isVisible) {
                            showInformationCard(false)
                        }
                    }
                }
            }
        } else if (viewData is ShowLocationData) {
            // Only the position changes; the toolbar, ride and card are left as they are.
            withMap {
                it.setPosition(viewData.userLocation)
            }
        }
    }

    companion object {
        val CREATOR = FragmentCreator<RideMapParams, RideMapFragment>(RideMapFragment::class.java)
    }

    override fun createViewModel(): RideMapViewModel {
        // Each instance() is resolved from Kodein by the parameter type at that slot, so the
        // argument order must follow the RideMapViewModel constructor, with initParams fifth.
        return RideMapViewModel(
            injector.kodein().value.instance(),
            injector.kodein().value.instance(),
            injector.kodein().value.instance(),
            injector.kodein().value.instance(),
            initParams,
            injector.kodein().value.instance()
        )
    }

    override val type: Class<RideMapViewModel> get() {
        return RideMapViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withMap {
            it.setMarkerListener(object : MarkerListener {
                override fun onMarkerDeselected() {
                    viewModel.onMarkerDeselected()
                }

                override fun onMarkerSelected(markerData: Any?) {
                    // A null marker data is ignored, and any non-null data is cast to
                    // RideStopData, so markers on this map must carry that type.
                    markerData?.let {
                        viewModel.onMarkerSelected(it as RideStopData)
                    }
                }
            })
        }
    }
}
