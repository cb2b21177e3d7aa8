package com.here.mobility.catbus.usecases.rides

import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.TypeToken
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.SystemLocation
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.rides.CompositeRideInteractor
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.BaseParams
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.map.DelegatedMapView
import com.here.mobility.catbus.map.Map
import com.here.mobility.catbus.map.MapIconProvider
import com.here.mobility.catbus.map.MapInteractionMode
import com.here.mobility.catbus.map.PanListener
import com.here.mobility.catbus.map.ZoomListener
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.gatherings.GatheringsActions
import com.here.mobility.catbus.usecases.rides.binder.RideCardBinderFactory
import com.here.mobility.catbus.widget.AnimatedRecyclerView
import com.here.mobility.catbus.widget.MyRidesOverFlowMenu
import com.here.mobility.sdk.core.geo.LatLng
import kotlinx.android.synthetic.main.fragment_rides.*

class MyRidesListFragment : BaseOverlayReactFragment<BaseParams, MyRidesListData, MyRidesListViewModel>() {

    // Assigned in onViewCreated; reading it earlier throws an uninitialized-property exception.
    private lateinit var adapter: MyRideListAdapter
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    // Lazy because resources need an attached context; it is first read inside the layout
    // callback.
    private val copyrightSize by lazy {
        resources.getDimensionPixelOffset(R.dimen.watermark_size)
    }

    // Reused buffer for getLocationOnScreen, where index 1 holds the list's top edge in screen
    // pixels.
    private val bottomListScreenPosition = IntArray(2)

    // Resolves an untagged instance of T from the dependency container
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> instance(): T =
        (injector.kodein().value as KodeinAwareBase).kodein.Instance(object : TypeReference<T>() {} as TypeToken<T>, null)

    // NONE maps to -1, which is below every real sheet state constant, so applyViewData treats it
    // as "leave the sheet where it is".
    private fun MyRidesListData.ListState.toBottomBehaviorState() = when (this) {
        MyRidesListData.ListState.NONE -> -1
        MyRidesListData.ListState.EXPANDED -> BottomSheetBehavior.STATE_EXPANDED
        MyRidesListData.ListState.HALF -> BottomSheetBehavior.STATE_HALF_EXPANDED
        MyRidesListData.ListState.COLLAPSED -> BottomSheetBehavior.STATE_COLLAPSED
    }

    // Dragging, settling, hidden and any other transient state fall through to NONE, so the view
    // model sees only the three resting positions.
    private fun BottomSheetBehavior<*>.toListState() = when (state) {
        BottomSheetBehavior.STATE_EXPANDED -> MyRidesListData.ListState.EXPANDED
        BottomSheetBehavior.STATE_COLLAPSED -> MyRidesListData.ListState.COLLAPSED
        // half-expanded state
        6 -> MyRidesListData.ListState.HALF
        else -> MyRidesListData.ListState.NONE
    }

    // Measuring must wait for the next layout pass, after the sheet has moved, so the work is
    // deferred to a global layout listener. Nothing happens if the view or list is already gone.
    private fun updateCopyrightPosition(map: Map) {
        if (view?.findViewById<AnimatedRecyclerView>(R.id.recyclerMyRides) == null) {
            return
        }
        val list = recyclerMyRides
        val vtoList: ViewTreeObserver = list.viewTreeObserver
        vtoList.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself so each call measures exactly once. The isAlive check matters
                // because calling remove on a dead ViewTreeObserver throws IllegalStateException.
                if (vtoList.isAlive) vtoList.removeOnGlobalLayoutListener(this)
                if (view?.findViewById<AnimatedRecyclerView>(R.id.recyclerMyRides) != null) {
                    view?.findViewById<AnimatedRecyclerView>(R.id.recyclerMyRides)
                        ?.getLocationOnScreen(bottomListScreenPosition)
                    val listRealHeight = resources.displayMetrics.heightPixels - bottomListScreenPosition[1]
                    map.setCopyrightPositionYOffset(listRealHeight - copyrightSize)
                }
            }
        })
    }

    // In tracking mode the recenter button is hidden because the map already follows the user; in
    // free mode it is shown so the user can return. A null location or zoom leaves that map
    // property unchanged.
    private fun updateMap(userLocation: SystemLocation?, tracking: Boolean, zoom: Float?) {
        mapView?.withMap { map ->
            // TRACK MODE
            if (tracking) {
                map.setMapInteractionMode(MapInteractionMode.TRACKING)
                view?.findViewById<FloatingActionButton>(R.id.recenterFab)?.hide()
                // FREE MODE
            } else {
                map.setMapInteractionMode(MapInteractionMode.FREE)
                view?.findViewById<FloatingActionButton>(R.id.recenterFab)?.show()
            }
            userLocation?.toLatLng()?.let { location ->
                map.updateMyLocation(location)
            }
            zoom?.let {
                map.setZoom(it)
            }
        }
    }

    override fun applyViewData(viewData: MyRidesListData, oldViewData: MyRidesListData?) {
        updateMap(viewData.userLocation, viewData.trackLocation, viewData.zoom)

        // The whole row list is replaced on every state push; the adapter decides how to diff it.
        adapter.setMyRideRows(viewData.myRides)
        val newBottomBehaviourState = viewData.listState.toBottomBehaviorState()
        // Skips NONE (-1) so a transient or unknown list state never forces the sheet to move.
        if (newBottomBehaviourState >= 0) {
            bottomSheetBehavior.state = newBottomBehaviourState
        }
    }

    // Each dependency is resolved untagged from the container. The permission interactor is
    // fetched with an out-projected type and then cast unchecked to the concrete
    // LocationRepository form the view model takes.
    override fun createViewModel(overlayActions: OverlayActions): MyRidesListViewModel =
        MyRidesListViewModel(
            instance<RidesInteractor>(),
            instance<CompositeRideInteractor>(),
            instance<PermissionInteractor<out LocationRepository>>() as PermissionInteractor<LocationRepository>,
            instance<PermissionRequestHandler>(),
            instance<MyRidesListActions>(),
            instance<GatheringsActions>(),
            instance<AnalyticsRepository>(),
            overlayActions,
            instance<SchedulerProvider>()
        )

    override val type = MyRidesListViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_rides, container, false)

    // Detaching the sheet callback stops state changes during teardown from reaching the view
    // model or the synthetic view references after the view is destroyed.
    override fun onDestroyView() {
        mapView.destroyView()
        bottomSheetBehavior.setBottomSheetCallback(null)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The map saves its state through its own mechanism rather than into outState, and only if
        // the view still exists.
        view?.findViewById<DelegatedMapView>(R.id.mapView)?.saveInstanceState()
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        searchRoundBar.setOnClickListener { viewModel.onSearchClicked() }

        loaderBehaviour.hideLoader()

        // Loads the map with the fragment lifecycle, the icon provider and the Persistence
        // instance tagged "location"; the trailing block sets auth info on the mobility SDK
        // repository.
        view.findViewById<DelegatedMapView>(R.id.mapView).load(
            lifecycle,
            instance<MapIconProvider>(),
            injector.Instance(object : TypeReference<Persistence>() {} as TypeToken<Persistence>, "location").value
        ) {
            instance<MobilitySdkRepository>().setAuthInfo()
        }

        view.findViewById<DelegatedMapView>(R.id.mapView).withMap { map ->
            view.findViewById<DelegatedMapView>(R.id.mapView)?.let {
                map.setShowMyLocation(true)
                // The map starts in tracking mode, matching the hidden recenter button; a pan then
                // tells the view model, which can switch to free mode through applyViewData.
                map.setMapInteractionMode(MapInteractionMode.TRACKING)
                map.setOnZoomListener(object : ZoomListener {
                    override fun onZoomedIn(currentPosition: LatLng) {
                        viewModel.onMapZoomIn()
                    }

                    override fun onZoomedOut(currentPosition: LatLng) {
                        viewModel.onMapZoomOut()
                    }

                    override fun onZoomStarted() {
                        // do nothing
                    }
                })
                map.setOnPanListener(object : PanListener {
                    override fun onPanStarted() {
                        viewModel.onMapPanned()
                    }

                    override fun onPanDone(currentPosition: LatLng) {
                        // do nothing
                    }
                })
                // The transform center is horizontally centered and 40% down from the top, above
                // the sheet. For a 1080×1920 map view that gives (540, 768).
                val maxWidth = view.findViewById<DelegatedMapView>(R.id.mapView).width
                val mapTransformCenterX = maxWidth * 0.5f
                val maxHeight = view.findViewById<DelegatedMapView>(R.id.mapView).height
                val mapTransformCenterY = maxHeight * 0.4f
                map.setTransformCenter(PointF(mapTransformCenterX, mapTransformCenterY))

                // First watermark placement; later ones happen when the sheet settles.
                updateCopyrightPosition(map)
            }
        }

        val binderFactory = RideCardBinderFactory(
            onInviteGuestClicked = { viewModel.onInviteGuestClicked(it) },
            onJoinClicked = { viewModel.onJoinClicked(it) },
            onRideClicked = { viewModel.onRideClicked(it) },
            onTaxiRideClicked = { viewModel.onTaxiRideClicked(it) },
            onDiscardClickListener = object : MyRidesOverFlowMenu.MyRidesOverMenuListener {
                // Always returns true, so the overflow menu on this screen always permits viewing
                // a gathering.
                override fun shouldAllowViewGathering(): Boolean = true
                override fun onDeleteRideClick(userRide: UserRide) = viewModel.onDeleteRideClick(userRide)
                override fun onEditRideClick(userRide: UserRide) = viewModel.onEditRideClick(userRide)
                override fun onViewGatheringClick(userRide: UserRide) = viewModel.onViewGatheringClicked(userRide)
                override fun onDeclineInvitation(userRide: UserRide) = viewModel.onDeclineInvitationClick(userRide)
            }
        )

        adapter = MyRideListAdapter(
            rideBinderFactory = binderFactory,
            onCreateRideClick = { viewModel.onCreateRideClicked() },
            onCreateGatheringClick = { viewModel.onCreateGatheringClicked() }
        )
        recyclerMyRides.layoutManager = LinearLayoutManager(context)
        recyclerMyRides.adapter = adapter

        // The behavior comes from the list's container, so the sheet's position also decides where
        // the list's top edge lands on screen.
        bottomSheetBehavior = BottomSheetBehavior.from(recyclerContainerMyRides)

        // Turning off fit-to-contents enables the half-expanded resting state between collapsed
        // and expanded.
        bottomSheetBehavior.isFitToContents = false
        bottomSheetBehavior.peekHeight = resources.getDimensionPixelSize(R.dimen.my_rides_bottom_sheet_peek_height)
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Reads the behavior's state rather than newState; the two are the same inside
                // this callback, and it reuses the shared mapping.
                viewModel.onListStateChanged(bottomSheetBehavior.toListState())
                // The divider is hidden only when the sheet is fully expanded.
                topDivider.setVisibleOrGone(newState != BottomSheetBehavior.STATE_EXPANDED)

                // The literal 6 stands for STATE_HALF_EXPANDED, as in toListState.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED
                    || newState == 6) // BottomSheetBehavior.STATE_HALF_EXPANDED
                {
                    // Scrolling back to the first row keeps the top of the list visible in the
                    // smaller collapsed or half area. The watermark is then recomputed for the new
                    // list top.
                    recyclerMyRides.smoothScrollToPosition(0)
                    mapView.withMap { map ->
                        updateCopyrightPosition(map)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // do nothing
            }
        })
        recyclerContainerMyRides.setOnClickListener { viewModel.onTopListClicked() }
        recenterFab.setOnClickListener { viewModel.onRecenterMapClicked() }
    }

    companion object {
        /**
         * Factory the navigation layer uses to create this fragment with BaseParams.
         */
        val CREATOR = FragmentCreator<BaseParams, MyRidesListFragment>(MyRidesListFragment::class.java)
    }
}
