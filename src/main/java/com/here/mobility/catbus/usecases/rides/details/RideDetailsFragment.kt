/*
 * Shows a ride's details in one of several layouts, picked by the runtime type of the
 * RideDetailsData that the base class passes to applyViewData: loading, error, passenger waiting,
 * passenger on board, or a list of ride rows. createViewModel builds the view model from
 * dependencies resolved through the Kodein container. Every user action (menu items, buttons,
 * adapter callbacks, swipe to refresh) is forwarded to that view model. Menu state is cached in
 * lastMenuOptionsData because data can arrive before or after the options menu exists, and
 * onCreateOptionsMenu replays the cache. Views are looked up with findViewById on every update
 * rather than held in fields.
 */
package com.here.mobility.catbus.usecases.rides.details

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.TypeToken
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.backgroundTint
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.invites.InvitesRepository
import com.here.mobility.catbus.core.model.rides.CompositeRideInteractor
import com.here.mobility.catbus.core.model.users.ProfileRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.toUserAvatar
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.InteractionState
import com.here.mobility.catbus.usecases.invitees.TrackedInviteesInteractor
import com.here.mobility.catbus.utils.IntentActions
import com.here.mobility.catbus.widget.LiveBadgeView
import com.here.mobility.catbus.widget.WayPointsView
import com.here.mobility.catbus.widget.avatar.UserAvatarView
import com.here.mobility.catbus.usecases.rides.details.forms.RideDetailsAdapter

/**
 * The base class is bound to BaseRideDetailsParams as init params, RideDetailsData as the rendered
 * state and RideDetailsViewModel as the view model.
 */
class RideDetailsFragment : BaseOverlayReactFragment<BaseRideDetailsParams, RideDetailsData, RideDetailsViewModel>() {

    companion object {
        /**
         * Passed to StickyLayoutManager.elevateHeaders as the elevation for sticky header rows.
         */
        private const val SHADOW_HEADER = 4
        /**
         * Shared FragmentCreator bound to this class; callers use it to build instances that take
         * BaseRideDetailsParams as their init params.
         */
        val CREATOR: FragmentCreator<BaseRideDetailsParams, RideDetailsFragment> =
            FragmentCreator(RideDetailsFragment::class.java)
    }

    /**
     * The menu item fields stay null until onCreateOptionsMenu finds them. updateMenu uses safe
     * calls, so state that arrives before the menu exists is only cached in lastMenuOptionsData.
     */
    private var deleteRequestMenuItem: MenuItem? = null
    private var deleteRideMenuItem: MenuItem? = null
    private var editRequestMenuItem: MenuItem? = null
    private var editRideMenuItem: MenuItem? = null
    private var editWaypointMenuItem: MenuItem? = null
    private var leaveRideMenuItem: MenuItem? = null
    private var moreMenu: MenuItem? = null
    private var openGatheringMenuItem: MenuItem? = null
    private var rejectRideMenuItem: MenuItem? = null
    /**
     * Keeps the waypoint edit hint last written by updateMenu, next to the title set on the menu
     * item.
     */
    private var editWaypointMenuItemTitle: CharSequence = ""

    /**
     * Starts as a default MenuOptionsData and always holds the last state passed to updateMenu, so
     * onCreateOptionsMenu can reapply it.
     */
    private var lastMenuOptionsData = MenuOptionsData()

    /**
     * Created with the fragment. Each lambda reads viewModel only when it is invoked, so the
     * callbacks are safe to wire before the view model is built but must only fire after it
     * exists.
     */
    private val rideAdapter = RideDetailsAdapter(
        onGatheringClicked = { viewModel.onGatheringClicked() },
        onWaypointToggleTapped = { viewModel.onWaypointsToggle() },
        onDeclineBookingTap = { viewModel.onDeclineBookingClicked(it) },
        onAcceptBookingTap = { viewModel.onAcceptBookingClicked(it) },
        onInviteClick = { viewModel.onInviteClicked() },
        onShowInvitedClick = { viewModel.onShowInvitedClicked() }
    )
    /**
     * Lazy so that context is first read in onViewCreated, while the fragment is attached. The
     * same instance is then reused each time the view is recreated.
     */
    private val rideAdapterLayoutManager by lazy {
        StickyLayoutManager(context, rideAdapter).apply {
            elevateHeaders(true)
            elevateHeaders(SHADOW_HEADER)
        }
    }

    /**
     * Swaps the row-based container for the passenger layout; the RideDisplayRowsData branch of
     * applyViewData does the reverse.
     */
    private fun enablePassengerView() {
        requireView().findViewById<View>(R.id.rideInfoContainer).setGone()
        requireView().findViewById<View>(R.id.ridePassengerInfo).setVisible()
    }

    /**
     * Only the error and row branches call this; the passenger branches leave swipe-to-refresh in
     * whatever state it already had.
     */
    private fun enableSwipeToRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isEnabled = true
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setVisible()
    }

    /**
     * A null badge hides the card. Otherwise the card shows only if at least one counter is
     * positive. For example, arrived 0 and going 2 shows "0" and "2"; both 0 hides the card and
     * leaves the old values in the view.
     */
    private fun updateLiveBadge(liveBadgeData: LiveBadgeData?) {
        if (liveBadgeData != null) {
            val displayCounters: Boolean =
                liveBadgeData.counters.arrived > 0 || liveBadgeData.counters.going > 0
            if (displayCounters) {
                requireView().findViewById<LiveBadgeView>(R.id.liveBadgeView).displayValues(
                    title = liveBadgeData.title,
                    arrivedCounterValue = liveBadgeData.counters.arrived.toString(),
                    goingCounterValue = liveBadgeData.counters.going.toString()
                )
                // The more-button group is updated only when counters are shown, so a hidden card
                // keeps its previous group visibility.
                requireView().findViewById<Group>(R.id.liveBadgeMoreButtonGroup).setVisibleOrGone(liveBadgeData.showMoreButton)
            }
            requireView().findViewById<CardView>(R.id.liveBadgeCard).setVisibleOrGone(displayCounters)
        } else {
            requireView().findViewById<CardView>(R.id.liveBadgeCard).setGone()
        }
    }

    /**
     * Stores the state before touching any item, so a menu created later still gets it. Edit and
     * delete ride share one flag, and edit and delete request share another.
     */
    private fun updateMenu(menuOptionsData: MenuOptionsData) {
        lastMenuOptionsData = menuOptionsData
        leaveRideMenuItem?.setVisible(menuOptionsData.showLeaveRideMenu)
        rejectRideMenuItem?.setVisible(menuOptionsData.showRejectRide)
        deleteRideMenuItem?.setVisible(menuOptionsData.showDeleteEditRideMenu)
        editRideMenuItem?.setVisible(menuOptionsData.showDeleteEditRideMenu)
        deleteRequestMenuItem?.setVisible(menuOptionsData.showHandleRequest)
        editRequestMenuItem?.setVisible(menuOptionsData.showHandleRequest)
        editWaypointMenuItem?.setVisible(menuOptionsData.showEditWaypointMenu)
        openGatheringMenuItem?.setVisible(menuOptionsData.showOpenGathering)
        editWaypointMenuItem?.title = menuOptionsData.waypointEditHint
        // The overflow item's visibility comes from MenuOptionsData.showMenuOptions, not from any
        // single flag.
        moreMenu?.setVisible(menuOptionsData.showMenuOptions())
        editWaypointMenuItemTitle = menuOptionsData.waypointEditHint
    }

    /**
     * Hides the static status group and the call icon, shows the live status group, and fills the
     * pick-up time field from tta and the live time field from eta.
     */
    private fun updatePassengerOnBoardView(viewData: RidePassengerOnBoardData) {
        updateMenu(viewData.menuOptionsData)
        requireView().findViewById<Group>(R.id.statusGroup).setGone()
        requireView().findViewById<ImageView>(R.id.callImage).setGone()
        requireView().findViewById<Group>(R.id.liveStatusGroup).setVisible()
        requireView().findViewById<TextView>(R.id.statusTitle).text = viewData.title
        requireView().findViewById<UserAvatarView>(R.id.driverView).setUserAvatar(viewData.driverContact.toUserAvatar())
        requireView().findViewById<TextView>(R.id.dateTimePickUp).text = viewData.tta
        requireView().findViewById<TextView>(R.id.timeLive).text = viewData.eta
        requireView().findViewById<WayPointsView>(R.id.waypointList).setWayPoints(viewData.waypointStates)
        updateLiveBadge(viewData.liveBadgeData)
    }

    /**
     * Shows the static status group, hides the live one, and colours the status chip according to
     * the passenger's current status.
     */
    private fun updatePassengerWaitingView(viewData: RidePassengerWaitingData) {
        updateMenu(viewData.menuOptionsData)
        requireView().findViewById<Group>(R.id.statusGroup).setVisible()
        requireView().findViewById<Group>(R.id.liveStatusGroup).setGone()

        // PRE_PENDING maps to the pending colour and CANCELED_BY_DRIVER to the cancelled colour;
        // any other status, including ones added later, gets the accepted colour.
        val color = when (viewData.currentStatus) {
            RideDetailsViewModel.PassengerStatus.PRE_PENDING -> R.color.colorStatusPending
            RideDetailsViewModel.PassengerStatus.CANCELED_BY_DRIVER -> R.color.colorCardStatusCancelled
            else -> R.color.colorStatusAccepted
        }

        // The colour is applied with SRC_ATOP, so it covers only the background's existing pixels
        // and keeps the chip's shape.
        requireView().findViewById<TextView>(R.id.passengerStatus).backgroundTint(
            ColorStateList.valueOf(ContextCompat.getColor(getSafeContext(), color)),
            PorterDuff.Mode.SRC_ATOP
        )
        requireView().findViewById<TextView>(R.id.passengerStatus).text = viewData.currentStatusMessage
        requireView().findViewById<TextView>(R.id.statusTitle).text = viewData.title
        requireView().findViewById<TextView>(R.id.dateTimePickUp).text = viewData.time
        // TextUtils.isEmpty is true for both null and "", so the time row is hidden in either
        // case.
        requireView().findViewById<TextView>(R.id.dateTimePickUp).setVisibleOrGone(!TextUtils.isEmpty(viewData.time))
        requireView().findViewById<TextView>(R.id.pickUpTitle).text = viewData.waypointTitle
        requireView().findViewById<TextView>(R.id.pickUpAddress).text = viewData.waypointAddress
        requireView().findViewById<TextView>(R.id.seatsText).text = viewData.requestedSeats
        // The seats group is hidden when the requested seats text is null or empty.
        requireView().findViewById<Group>(R.id.seatsInfo).setVisibleOrGone(!TextUtils.isEmpty(viewData.requestedSeats))
        requireView().findViewById<ImageView>(R.id.callImage).setVisibleOrGone(
            viewData.canCallDriver
        )
        requireView().findViewById<UserAvatarView>(R.id.driverView).setUserAvatar(viewData.driverContact.toUserAvatar())
        // The waiting state feeds the badge from trackedInviteesData, while the on-board state
        // uses liveBadgeData.
        updateLiveBadge(viewData.trackedInviteesData)
    }

    /**
     * Attaches the layout manager, item animator and adapter only when the RecyclerView does not
     * already hold rideAdapter, then hands the rows to the adapter. Since onViewCreated attaches
     * them up front, this call usually just submits the rows.
     */
    private fun updateRideRows(rows: List<RideRow>) {
        // Set layout manager
        if (requireView().findViewById<RecyclerView>(R.id.recyclerRideInfo).adapter != rideAdapter) {
            requireView().findViewById<RecyclerView>(R.id.recyclerRideInfo).layoutManager = rideAdapterLayoutManager
            requireView().findViewById<RecyclerView>(R.id.recyclerRideInfo).itemAnimator = RideDetailsItemAnimator()
            requireView().findViewById<RecyclerView>(R.id.recyclerRideInfo).adapter = rideAdapter
        }
        rideAdapter.submitList(rows)
    }

    override fun applyViewData(viewData: RideDetailsData, oldViewData: RideDetailsData?) {
        // The loading state is applied for every data type before branching, so the loader
        // reflects it even in the passenger and error layouts.
        loaderBehaviour.applyLoadingState(viewData.loadingState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // The toolbar title is set from every data type before the branch is chosen.
        toolbar.title = viewData.toolbarTitle
        // The branch is chosen by runtime type. A type matching none of the branches gets only the
        // loader state and the toolbar title.
        when (viewData) {
            is LoadingData -> requireView().findViewById<View>(R.id.joinRideFooter).setGone()
            is ErrorData -> {
                // On error, the error view is shown and swipe-to-refresh is enabled so the user
                // can retry through onRefresh; the join footer is hidden.
                errorBehaviour.showError()
                enableSwipeToRefresh()
                requireView().findViewById<View>(R.id.joinRideFooter).setGone()
            }
            is RidePassengerWaitingData -> {
                // Each data branch requests the options menu, so items found in
                // onCreateOptionsMenu become available for updateMenu.
                setHasOptionsMenu(true)
                enablePassengerView()
                errorBehaviour.hideError()
                updatePassengerWaitingView(viewData)
            }
            is RidePassengerOnBoardData -> {
                enablePassengerView()
                setHasOptionsMenu(true)
                errorBehaviour.hideError()
                updatePassengerOnBoardView(viewData)
            }
            is RideDisplayRowsData -> {
                // The row layout replaces the passenger layout, the inverse of
                // enablePassengerView.
                requireView().findViewById<View>(R.id.rideInfoContainer).setVisible()
                requireView().findViewById<View>(R.id.ridePassengerInfo).setGone()
                setHasOptionsMenu(true)
                errorBehaviour.hideError()
                enableSwipeToRefresh()
                updateMenu(viewData.menuOptionsData)
                // Rows are submitted only in the IDLE state, so while a load is in progress the
                // list keeps its previous rows.
                if (viewData.loadingState == InteractionState.IDLE) {
                    updateRideRows(viewData.rows)
                }
                // The join footer follows canJoin only in this branch; the loading and error
                // branches hide it.
                requireView().findViewById<View>(R.id.joinRideFooter).setVisibleOrGone(viewData.canJoin)
                // A null driver status hides the whole driver layout. While the route is being
                // calculated, only the loader is shown; once it is done, the ETA texts and the
                // drive button label are filled in and shown.
                if (viewData.driverPreRideStatus != null) {
                    if (viewData.driverPreRideStatus.calculatingRoute) {
                        requireView().findViewById<ProgressBar>(R.id.driverLoader).setVisible()
                        requireView().findViewById<Group>(R.id.driveInfoGroup).setGone()
                    } else {
                        requireView().findViewById<ProgressBar>(R.id.driverLoader).setGone()
                        requireView().findViewById<Group>(R.id.driveInfoGroup).setVisible()
                        requireView().findViewById<TextView>(R.id.driverEtaTitle).text = viewData.driverPreRideStatus.etaTitle
                        requireView().findViewById<TextView>(R.id.driverEta).text = viewData.driverPreRideStatus.etaMessage
                        requireView().findViewById<Button>(R.id.driveButton).text = viewData.driverPreRideStatus.driveActionMessage
                    }
                    requireView().findViewById<ProgressBar>(R.id.driverLoader).setVisibleOrGone(viewData.driverPreRideStatus.calculatingRoute)
                    requireView().findViewById<View>(R.id.driverLayout).setVisible()
                } else {
                    requireView().findViewById<View>(R.id.driverLayout).setGone()
                }
            }
        }
    }

    /**
     * Each dependency is resolved from the Kodein container with a TypeToken built from an
     * anonymous TypeReference subclass, which keeps the full type, and a null tag. Arguments must
     * stay in the order of the RideDetailsViewModel constructor, together with initParams and the
     * overlayActions passed in.
     */
    override fun createViewModel(overlayActions: OverlayActions): RideDetailsViewModel {
        val compositeRideInteractor: CompositeRideInteractor = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<CompositeRideInteractor>() {} as TypeToken<CompositeRideInteractor>, null)
        val routeInteractor: RouteInteractor = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<RouteInteractor>() {} as TypeToken<RouteInteractor>, null)
        val analyticsRepository: AnalyticsRepository = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<AnalyticsRepository>() {} as TypeToken<AnalyticsRepository>, null)
        val featureFlagRepository: FeatureFlagRepository = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<FeatureFlagRepository>() {} as TypeToken<FeatureFlagRepository>, null)
        val trackedInviteesInteractor: TrackedInviteesInteractor = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<TrackedInviteesInteractor>() {} as TypeToken<TrackedInviteesInteractor>, null)
        val profileRepository: ProfileRepository = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<ProfileRepository>() {} as TypeToken<ProfileRepository>, null)
        val invitesRepository: InvitesRepository = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<InvitesRepository>() {} as TypeToken<InvitesRepository>, null)
        val intentActions: IntentActions = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<IntentActions>() {} as TypeToken<IntentActions>, null)
        val rideDetailsActions: RideDetailsActions = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<RideDetailsActions>() {} as TypeToken<RideDetailsActions>, null)
        val schedulerProvider: SchedulerProvider = (injector.kodein().value as KodeinAwareBase).kodein
            .Instance(object : TypeReference<SchedulerProvider>() {} as TypeToken<SchedulerProvider>, null)
        return RideDetailsViewModel(
            initParams,
            compositeRideInteractor,
            routeInteractor,
            analyticsRepository,
            featureFlagRepository,
            trackedInviteesInteractor,
            profileRepository,
            invitesRepository,
            intentActions,
            rideDetailsActions,
            overlayActions,
            schedulerProvider
        )
    }

    /**
     * The view model class handed to the base class.
     */
    override val type = RideDetailsViewModel::class.java

    /**
     * Inflates the menu through the activity's inflater, captures every item the fragment toggles,
     * then replays lastMenuOptionsData so state applied before the menu existed takes effect.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        getSafeActivity().menuInflater.inflate(R.menu.ride_details_menu, menu)
        this.moreMenu = menu.findItem(R.id.more_menu_ride)
        this.leaveRideMenuItem = menu.findItem(R.id.leave_ride)
        this.rejectRideMenuItem = menu.findItem(R.id.reject_ride)
        this.deleteRideMenuItem = menu.findItem(R.id.delete_ride)
        this.editRideMenuItem = menu.findItem(R.id.edit_ride)
        this.editWaypointMenuItem = menu.findItem(R.id.edit_waypoint)
        this.editRequestMenuItem = menu.findItem(R.id.edit_request)
        this.deleteRequestMenuItem = menu.findItem(R.id.delete_request)
        this.openGatheringMenuItem = menu.findItem(R.id.open_gathering)
        updateMenu(lastMenuOptionsData)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The layout is inflated without attaching it to the container; the fragment manager attaches
     * the returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_ride_details, container, false)

    /**
     * rideAdapter and its layout manager are fragment fields that outlive the view, so they are
     * detached from the RecyclerView when the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<RecyclerView>(R.id.recyclerRideInfo).layoutManager = null
        requireView().findViewById<RecyclerView>(R.id.recyclerRideInfo).adapter = null
    }

    /**
     * map_item has no cached field and is never hidden by updateMenu. Every item, handled or not,
     * returns the super result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delete_ride -> viewModel.onDeleteRidePressed()
            R.id.delete_request -> viewModel.onDeleteJoinRequest()
            R.id.edit_ride -> viewModel.onEditRidePressed()
            R.id.edit_waypoint -> viewModel.onEditWaypointClicked()
            R.id.edit_request -> viewModel.onEditBookingClicked()
            R.id.leave_ride -> viewModel.onLeaveRideClicked()
            R.id.map_item -> viewModel.onShowOnMapClicked()
            R.id.open_gathering -> viewModel.onGatheringClicked()
            R.id.reject_ride -> viewModel.onRejectRideClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sets up the RecyclerView right away, so updateRideRows finds rideAdapter already attached
     * and only submits rows.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerRideInfo).layoutManager = rideAdapterLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerRideInfo).adapter = rideAdapter
        // A pull-to-refresh gesture asks the view model to reload.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            viewModel.onRefresh()
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerRideInfo).itemAnimator = RideDetailsItemAnimator()

        // A normal tap on the drive button passes false to onDriveNowClicked.
        requireView().findViewById<Button>(R.id.driveButton).setOnClickListener {
            viewModel.onDriveNowClicked(false)
        }

        // Long press on the drive button is only wired up in development builds
        if ("production" == "development") {
            requireView().findViewById<Button>(R.id.driveButton).setOnLongClickListener {
                viewModel.onDriveNowClicked(true)
                true
            }
        }

        // The remaining listeners forward join, ride header, call driver and live badge taps to
        // the view model without arguments.
        requireView().findViewById<Button>(R.id.joinRideButton).setOnClickListener {
            viewModel.onJoinRideClicked()
        }
        requireView().findViewById<View>(R.id.rideViewOnClick).setOnClickListener {
            viewModel.onRideDetailsClicked()
        }
        requireView().findViewById<ImageView>(R.id.callImage).setOnClickListener {
            viewModel.onCallDriverClicked()
        }
        requireView().findViewById<View>(R.id.liveBadgeActionOnClick).setOnClickListener {
            viewModel.onLiveBadgeMoreClicked()
        }
    }
}
