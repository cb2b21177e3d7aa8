/*
 * Shows one gathering's location on a map screen. The view model emits MapData, and applyViewData
 * then hides the loader and error, puts the title and address in the toolbar, and places a marker
 * only when the coordinates change. createViewModel looks up its dependencies from Kodein by type
 * token and passes in the gathering id from initParams.
 */
package com.here.mobility.catbus.usecases.gatherings.map

import androidx.appcompat.widget.Toolbar
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.map.MapIcon
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.gatherings.GatheringDetailsInteractor
import com.here.mobility.catbus.usecases.map.MapData
import com.here.mobility.catbus.usecases.map.MapFragment
import com.here.mobility.sdk.core.geo.LatLng

class GatheringMapFragment : MapFragment<GatheringMapViewModel, GatheringMapParams>() {

    /**
     * Moves the map to the position and adds a gathering marker there, inside the block that
     * withMap runs against the map.
     */
    private fun showMarkerOnMap(position: LatLng) {
        withMap {
            it.position = position
            it.addPointMarker(
                    mapIcon = MapIcon.Resource(R.drawable.marker_gathering),
                    position = position)
        }
    }

    /**
     * The super call runs first so the base class handles the data it knows. Only ShowMapData gets
     * extra handling here, and any other type is left to the base class.
     */
    override fun applyViewData(viewData: MapData, oldViewData: MapData?) {
        super.applyViewData(viewData, oldViewData)
        when (viewData) {
            is ShowMapData -> {
                loaderBehaviour.hideLoader()
                errorBehaviour.hideError()
                showMapContent()

                // The !! throws if this runs while the fragment has no view.
                view!!.findViewById<Toolbar>(R.id.toolbar).apply {
                    title = viewData.title
                    subtitle = viewData.address
                }

                // This is true when the previous data was not ShowMapData, such as on first
                // display or after an error. It is also true when lat or lng differs. For example,
                // if the old and new data are both at lat 1.5 and lng 2.0 and only userLocation
                // changed, it is false, so the marker is not added again.
                val needUpdate = arrayOf(
                        ShowMapData::lat,
                        ShowMapData::lng)
                        .let { keys ->
                            if (oldViewData !is ShowMapData) {
                                return@let true
                            }

                            keys.any { k ->
                                k(viewData) != k(oldViewData)
                            }
                        }

                if (needUpdate) {
                    // The Float coordinates are widened to Double for LatLng.fromDegrees.
                    val position = LatLng.fromDegrees(viewData.lat.toDouble(), viewData.lng.toDouble())
                    showMarkerOnMap(position)
                }
            }
        }
    }

    // Dependencies are looked up from the injector's Kodein by type token
    override fun createViewModel() =
            GatheringMapViewModel(
                    interactor = GatheringDetailsInteractor(
                            initParams.gatheringId,
                            injector.kodein().value.kodein.Instance(object : TypeReference<GatheringsRepository>() {}, null)),
                    locationInteractor = injector.kodein().value.kodein.Instance(object : TypeReference<PermissionInteractor<out LocationRepository>>() {}, null),
                    permissionHandler = injector.kodein().value.kodein.Instance(object : TypeReference<PermissionRequestHandler>() {}, null),
                    schedulers = injector.kodein().value.kodein.Instance(object : TypeReference<SchedulerProvider>() {}, null))

    /**
     * Reports the view model class to the base MapFragment.
     */
    override val type = GatheringMapViewModel::class.java

    companion object {
        /**
         * Builds GatheringMapFragment instances from GatheringMapParams.
         */
        val CREATOR: FragmentCreator<GatheringMapParams, GatheringMapFragment> = FragmentCreator(GatheringMapFragment::class.java)
    }
}
