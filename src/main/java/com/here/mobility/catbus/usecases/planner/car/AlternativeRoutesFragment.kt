/*
 * Shows alternative car routes for a trip as tabs over a map and lets the user start driving the
 * chosen route. The fragment builds its view model from dependencies resolved through Kodein, then
 * forwards tab selections and drive-button clicks to it. Each AlternativeRoutesData the view model
 * emits is drawn in applyViewData, which switches the loader, rebuilds the route tabs, redraws map
 * items through RouteMapUtils and shows or hides the drive bar. routeMapUtils is only set in
 * onViewCreated, so applyViewData must not run before that.
 */
package com.here.mobility.catbus.usecases.planner.car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.google.android.material.tabs.TabLayout
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.map.DelegatedMapView
import com.here.mobility.catbus.map.MapIconProvider
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.LoaderBehaviour
import com.here.mobility.catbus.usecases.planner.ViaRouteInteractor
import com.here.mobility.sdk.core.geo.LatLng
import kotlinx.android.synthetic.main.fragment_alternative_routes.*

class AlternativeRoutesFragment :
        BaseOverlayReactFragment<AlternativeRoutesParams, AlternativeRoutesData, AlternativeRoutesViewModel>() {

    companion object {
        /**
         * Factory that creates this fragment for a given AlternativeRoutesParams.
         */
        val CREATOR = FragmentCreator<AlternativeRoutesParams, AlternativeRoutesFragment>(AlternativeRoutesFragment::class.java)
    }

    // Built from the inflated view in onViewCreated; reading it earlier throws
    // UninitializedPropertyAccessException because it is lateinit.
    private lateinit var routeMapUtils: RouteMapUtils

    /**
     * Resolves a dependency of the given type from the injector's Kodein container.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> instance(): T =
            (injector.kodein().value as KodeinAwareBase).kodein.Instance(object : TypeReference<T>() {}, null)

    // Each dependency is looked up by its full generic type, so the permission interactor must be
    // bound as PermissionInteractor<out LocationRepository> for the lookup to match.
    override fun createViewModel(overlayActions: OverlayActions): AlternativeRoutesViewModel {
        val viaRouteInteractor = instance<ViaRouteInteractor>()
        val permissionInteractor = instance<PermissionInteractor<out LocationRepository>>()
        val permissionRequestHandler = instance<PermissionRequestHandler>()
        val actions = instance<AlternativeRoutesActions>()
        val schedulerProvider = instance<SchedulerProvider>()
        val ridesRepository = instance<RidesRepository>()
        return AlternativeRoutesViewModel(
                initParams,
                viaRouteInteractor,
                ridesRepository,
                permissionInteractor,
                permissionRequestHandler,
                actions, overlayActions, schedulerProvider)
    }

    // Tells the base class which view model class this fragment works with.
    override val type = AlternativeRoutesViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the container adds the view itself.
        return inflater.inflate(R.layout.fragment_alternative_routes, container, false)
    }

    override fun onDestroyView() {
        // The map view is destroyed before super so it is released while the view hierarchy still
        // exists.
        mapView.destroyView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        routeMapUtils = RouteMapUtils(view)
        val mapView = view.findViewById<DelegatedMapView>(R.id.mapView)
        // Loads the map with the fragment lifecycle and passes a block that sets auth info on the
        // mobility SDK repository.
        mapView.load(lifecycle, instance<MapIconProvider>()) {
            instance<MobilitySdkRepository>().setAuthInfo()
        }
        toolbar.setTitle(getString(R.string.routingoptions_title))

        routesTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                /* no-op */
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                /* no-op */
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab position is an index into the routes list, because updateRoutesTabs adds
                // the tabs in list order; with three routes, tapping the second tab sends 1.
                viewModel.onChangeRoute(tab?.position!!)
            }
        })
        driveButton.setOnClickListener {
            // false marks an ordinary click; the long-click handler below passes true.
            viewModel.onDriveClicked(false)
        }
        // Long-click driving is only enabled in development builds
        if ("production" == "development") {
            driveButton.setOnLongClickListener {
                viewModel.onDriveClicked(true)
                true
            }
        }
    }

    override fun applyViewData(viewData: AlternativeRoutesData, oldViewData: AlternativeRoutesData?) {
        when (viewData) {
            is AlternativeRoutesData.Error -> loaderBehaviour.showLoader()
            is AlternativeRoutesData.ShowRoutes -> {
                when (viewData.loading) {
                    // A BLOCKING loader is shown while routes load; otherwise the loader is
                    // hidden.
                    true -> loaderBehaviour.showLoader(LoaderBehaviour.Mode.BLOCKING)
                    else -> loaderBehaviour.hideLoader()
                }
                updateRoutesTabs(viewData.routeInfo.routes)
                mapView.withMap { map ->
                    if (context != null && mapView != null) {
                        routeMapUtils.updateMapItems(
                                viewData.routeInfo,
                                map,
                                false,
                                routesTabLayout.height)
                    }
                }
                // The drive bar is only shown and filled with route info when canDrive is true.
                if (viewData.canDrive) {
                    driveBarInfo.setVisible()
                    routeMapUtils.applyRouteInfo(viewData.routeInfo)
                } else {
                    driveBarInfo.setGone()
                }
            }
        }
        // This runs for both data variants; a null user location leaves the map's location marker
        // unchanged.
        viewData.userLocation?.toLatLng()?.run { setMyLocationOnMap(this) }
    }


    // Builds one tab. The title is the route duration and the subtitle is the via segment. A
    // selected tab gets a card filled with the route color and inverse text, and an unselected tab
    // gets a light card with text in the route color.
    private fun getTabItemView(rootView: ViewGroup, isSelected: Boolean, route: MapRoute): View {
        val color: Int
        val view = LayoutInflater.from(context).inflate(R.layout.tab_route, rootView, false)
        view.findViewById<TextView>(R.id.routeTabTitle).text = route.routeDuration
        view.findViewById<TextView>(R.id.routeTabSubtitle).text =
                lazyString(R.string.routingoptions_mainstreet_title, route.viaSegment).toString()
        // route.mainColor is a color resource id, resolved without a theme.
        color = ResourcesCompat.getColor(view.resources, route.mainColor, null)
        if (isSelected) {
            val textColor = ResourcesCompat.getColor(view.resources, R.color.textColorPrimaryInverse, null)
            view.findViewById<TextView>(R.id.routeTabTitle).setTextColor(textColor)
            view.findViewById<TextView>(R.id.routeTabSubtitle).setTextColor(textColor)
            view.findViewById<CardView>(R.id.routeTabCard).setBackgroundColor(color)
        } else {
            val background = ResourcesCompat.getColor(view.resources, R.color.colorBackgroundLight, null)
            view.findViewById<TextView>(R.id.routeTabTitle).setTextColor(color)
            view.findViewById<TextView>(R.id.routeTabSubtitle).setTextColor(color)
            view.findViewById<CardView>(R.id.routeTabCard).setBackgroundColor(background)
        }
        return view
    }

    private fun setMyLocationOnMap(location: LatLng) {
        mapView.withMap { map ->
            map.showMyLocation = true
            map.updateMyLocation(location)
        }
    }

    private fun updateRoutesTabs(routes: List<MapRoute>) {
        // Tabs are rebuilt from scratch on every view-data update.
        routesTabLayout.removeAllTabs()
        when {
            // Tabs appear only when there are at least two routes; a single route or an empty list
            // hides the tab bar.
            routes.size > 1 -> {
                for (route in routes) {
                    val isSelected = route.isMain
                    val tabItemView = getTabItemView(routesTabLayout, isSelected, route)
                    // Adding a tab with setSelected true also fires onTabSelected, so each rebuild
                    // reports the main route's index back to the view model.
                    routesTabLayout.addTab(routesTabLayout.newTab().setCustomView(tabItemView), isSelected)
                    routesTabLayout.setVisible()
                }
            }
            else -> {
                routesTabLayout.setGone()
            }
        }
    }
}
