/*
 * Renders a gathering's details screen from view-model states and sends user actions back to the
 * view model. applyViewData switches on the sealed state. Error and not-found hide every details
 * child except the error layout, loading shows a loader, and display data fills the header,
 * invitees, map, menu and ride tabs. Menu visibility depends on fields copied from the latest
 * display state, so updateMenuOptions runs both when data arrives and when the menu is created,
 * and whichever happens second takes effect. While resumed, an app bar offset listener resizes the
 * more-info strip and the rides container as the header collapses, and a more-info toggle resizes
 * the details panel.
 */
package com.here.mobility.catbus.usecases.gatherings.details

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.doOnNextLayout

import com.google.android.material.appbar.AppBarLayout
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.data.Invitee
import com.here.mobility.catbus.core.data.InviteeStatus
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.extensions.toUserAvatar
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.resources.FormattedString
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.map.MapIcon
import com.here.mobility.catbus.map.MapInteractionMode
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.LoaderBehaviour
import com.here.mobility.catbus.usecases.gatherings.GatheringDetailsInteractor
import com.here.mobility.catbus.usecases.gatherings.SmartGatheringRsvpInteractor
import com.here.mobility.catbus.usecases.gatherings.details.DisplayData.MoreInfoAnimationStates.CLOSE
import com.here.mobility.catbus.usecases.gatherings.details.DisplayData.MoreInfoAnimationStates.OPEN
import com.here.mobility.catbus.usecases.rides.MyRideListAdapter
import com.here.mobility.catbus.usecases.rides.binder.RideCardBinderFactory
import com.here.mobility.catbus.utils.getSharedViewDisplayString
import com.here.mobility.catbus.widget.MyRidesOverFlowMenu
import com.here.mobility.catbus.widget.gathering.PagerSwitcherTabs
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.fragment_gathering_details.*
import androidx.constraintlayout.widget.ConstraintLayout
import com.here.mobility.catbus.core.extensions.isVisible

/**
 * Hides every direct child that is not among the given views; nested children are untouched and
 * the kept views keep their current visibility.
 */
fun ConstraintLayout.hideAllExcept(vararg views: View) {
    (0 until childCount).asSequence().map { getChildAt(it) }.filter { !views.contains(it) }.forEach { it.setGone() }
}

/**
 * Makes every unlisted direct child visible unless it already is, whatever visibility it had
 * before hideAllExcept ran, so callers must set per-view visibility again afterwards.
 */
fun ConstraintLayout.showAllViewsExcept(vararg views: View) {
    (0 until childCount).asSequence().map { getChildAt(it) }.filter{!views.contains(it) && !it.isVisible()}.forEach { it.setVisible() }
}

/**
 * Registers itself as the app bar offset listener in onResume and removes itself in onPause.
 */
class GatheringDetailsFragment : BaseOverlayReactFragment<GatheringDetailsParams, GatheringDetailsData, GatheringDetailsViewModel>(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Created on first use from the fragment's context, so it must not be read before the fragment
     * is attached.
     */
    private val imageLoader: Picasso by lazy { Picasso.with(context) }
    /**
     * Header elevation in pixels, read in onCreateView. It is applied to the app bar and the
     * more-data container, and to the ride tabs when fully collapsed.
     */
    private var toolBarElevation: Float = 0F
    /**
     * Pixel height of the more-info strip at full expansion; the strip height and the rides
     * container's top margin scale from this value with the app bar offset.
     */
    private var moreInfoHeight: Double = 0.0
    /**
     * Exists only between onCreateView and onDestroyView; it posts the delayed re-enable of the
     * note.
     */
    private var handler: Handler? = null
    /**
     * Last app bar expansion fraction, 1 expanded and 0 collapsed; an unchanged fraction makes
     * onOffsetChanged skip its layout work.
     */
    private var currentAppBarOffset = 1f
    /**
     * Title from the fragment arguments, empty if none; a non-empty title makes
     * showGatheringDetails reveal all details children.
     */
    private var gatheringTitle: String = ""
    /**
     * Starts from the params direction, is replaced by a saved tab if there is one, and is saved
     * again in onSaveInstanceState.
     */
    private var currentSelectedTab: PagerSwitcherTabs.Tabs? = null
    /**
     * This field and the ones down to shareStatus mirror the last DisplayData, so
     * updateMenuOptions can apply them whenever the menu items exist.
     */
    private var isGatheringOwner: Boolean = false
    private var isRecurrence: Boolean = false
    /**
     * The menu item fields stay null until onCreateOptionsMenu runs, and updateMenuOptions skips
     * any that are still null.
     */
    private var editRecurrentItem: MenuItem? = null
    private var editInstanceItem: MenuItem? = null
    private var deleteRecurrentItem: MenuItem? = null
    private var deleteInstanceItem: MenuItem? = null
    private var shareMenuItem: MenuItem? = null
    private var moreMenuItem: MenuItem? = null
    private var titleDeleteInstance: CharSequence? = null
    private var titleEditInstance: CharSequence? = null
    private var canDeleteGatheringInstance: Boolean = false
    private var shareStatus: DisplayData.ShareStatus = DisplayData.ShareStatus.NOT_AVAILABLE
    /**
     * Gates pull-to-refresh and app bar dragging, which are both allowed only while this is CLOSE.
     */
    private var moreInfoAnimationState: DisplayData.MoreInfoAnimationStates = DisplayData.MoreInfoAnimationStates.CLOSE
    /**
     * Set when an error or not-found state hid the details children, so the next display state
     * shows them again.
     */
    private var detailsChildrenHidden: Boolean = false

    /**
     * The adapter lambdas read viewModel only when a card is used, so the adapters can be built as
     * fields before the view model is created.
     */
    private val gettingThereAdapter = initRidesAdapter(RideDirection.TO)
    private val comingBackAdapter = initRidesAdapter(RideDirection.FROM)

    /**
     * The container is hidden only while loading and the RSVP button shows only for display data;
     * both are set before the per-state branch runs.
     */
    override fun applyViewData(viewData: GatheringDetailsData, oldViewData: GatheringDetailsData?) {
        gatheringDetails.setVisibleOrGone(viewData !is LoadingData)
        rsvpButton.setVisibleOrGone(viewData is DisplayData)
        when (viewData) {

            is ErrorData -> {
                // Only the error layout stays visible, and detailsChildrenHidden makes the next
                // display state reveal the rest again.
                errorBehaviour.showError()
                loaderBehaviour.hideLoader()
                gatheringDetailsAppBar.setExpanded(true)
                gatheringDetailsSwipeRefresh.isNestedScrollingEnabled = false
                gatheringDetails.hideAllExcept(errorBehaviorLayout)
                detailsChildrenHidden = true
            }

            is GatheringNotFoundData -> {
                // Same layout handling as the error branch, but the error itself is not shown.
                errorBehaviour.hideError()
                loaderBehaviour.hideLoader()
                gatheringDetailsAppBar.setExpanded(true)
                gatheringDetailsSwipeRefresh.isNestedScrollingEnabled = false
                gatheringDetails.hideAllExcept(errorBehaviorLayout)
                detailsChildrenHidden = true
            }

            is LoadingData -> loaderBehaviour.showLoader(
                if (viewData.isBlocking) LoaderBehaviour.Mode.BLOCKING else LoaderBehaviour.Mode.NON_BLOCKING
            )

            is BlockingData -> loaderBehaviour.showLoader(LoaderBehaviour.Mode.BLOCKING)

            is DisplayData -> {
                // Header views are revealed first, and the per-view visibility set below comes
                // after it because showAllViewsExcept may have made every child visible.
                showGatheringDetails(viewData.header)
                loaderBehaviour.hideLoader()
                errorBehaviour.hideError()
                // Stops a refresh spinner started by the swipe listener.
                gatheringDetailsSwipeRefresh.isRefreshing = false
                // Owners never see the RSVP button, because showRSVPMenu is false for them.
                updateRsvpButton(viewData.status, !viewData.gatheringOwner)

                showInviteesAndRsvpStatus(viewData.inviteesSummary, viewData.status, viewData.invitees)
                // Copies the menu fields before updateMenuOptions; if the menu does not exist yet,
                // onCreateOptionsMenu applies these same values later.
                titleEditInstance = viewData.header.editInstanceTitle
                titleDeleteInstance = viewData.header.deleteInstanceTitle
                isRecurrence = viewData.header.isRecurrent
                isGatheringOwner = viewData.gatheringOwner
                canDeleteGatheringInstance = viewData.canDelete
                shareStatus = viewData.shareStatus

                recurrenceImage.setVisibleOrGone(isRecurrence)
                recurrenceRange.setVisibleOrGone(isRecurrence)
                updateMenuOptions()
                // An empty note hides the note view.
                val noteIsNonEmpty = !TextUtils.isEmpty(viewData.header.note)
                expandableNote.text = viewData.header.note
                expandableNote.setVisibleOrGone(noteIsNonEmpty)

                val mapCoordinates = viewData.header.location
                // Centres the map on the gathering location and adds a marker there when the map
                // is available; the callback captures only the location value.
                gatheringMap.withMap {
                    // The map callback may arrive after the view has been torn down
                    if (context == null || gatheringMap == null) return@withMap
                    it.zoom = ZOOM_LEVEL
                    it.position = mapCoordinates
                    it.addPointMarker(mapIcon = MapIcon.Resource(R.drawable.marker_gathering), position = mapCoordinates)
                }
                // The previous state decides how OPEN is shown: the panel animates only if it was
                // not already open in the previous display state.
                moreInfoAnimationState = viewData.header.moreInfoAnimationState
                val oldMoreInfoState = (oldViewData as? DisplayData)?.header?.moreInfoAnimationState
                val oldMoreInfoStateOpen: Boolean = (oldMoreInfoState == OPEN)
                // Runs after the next layout pass, when the view and app bar heights read by
                // getMoreInfoExtendSize reflect the new content.
                gatheringDetailsAppBar.doOnNextLayout {
                    when (moreInfoAnimationState) {
                        OPEN -> {
                            // Opening turns off nested scrolling, expands the app bar and grows
                            // the details panel to the height left below the app bar.
                            ViewCompat.setNestedScrollingEnabled(gatheringDetailsContainer, false)
                            // Already open before: resize without animating
                            if (oldMoreInfoStateOpen) {
                                gatheringDetailsAppBar.setExpanded(true, false)
                                toggleMoreInfo(true, this::staticExpandFun)
                            } else {
                                gatheringDetailsAppBar.setExpanded(true, true)
                                toggleMoreInfo(true, this::animatedExpandFun)
                            }
                        }
                        CLOSE -> {
                            // Closing re-enables nested scrolling and always animates the panel
                            // back to height 0.
                            ViewCompat.setNestedScrollingEnabled(gatheringDetailsContainer, true)
                            toggleMoreInfo(false, this::animatedExpandFun)
                        }
                    }
                }

                // Only list ride data updates the adapters; any other GatheringRidesData leaves
                // the tabs unchanged.
                applyRidesData(viewData.gatheringRidesData)
            }
        }
    }

    /**
     * The interactors are built here with the gathering id from initParams, and the other
     * dependencies come from the injector by position, so the argument order must match the view
     * model constructor.
     */
    override fun createViewModel(overlayActions: OverlayActions): GatheringDetailsViewModel =
        GatheringDetailsViewModel(
            injector.instance(),
            injector.instance(),
            GatheringDetailsInteractor(
                gatheringId = initParams.gatheringId,
                gatheringsRepository = injector.instance()
            ),
            injector.instance(),
            SmartGatheringRsvpInteractor(
                gatheringsRepository = injector.instance(),
                analyticsRepository = injector.instance()
            ),
            GatheringLinkInteractor(
                gatheringId = initParams.gatheringId,
                gatheringsRepository = injector.instance()
            ),
            initParams,
            injector.instance(),
            injector.instance(),
            overlayActions,
            injector.instance(),
            injector.instance(),
            injector.instance()
        )

    override val type = GatheringDetailsViewModel::class.java

    /**
     * Inflates through the activity's menu inflater, keeps the items for updateMenuOptions and
     * applies the current state at once, so a display state that arrived earlier is reflected
     * here.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        safeActivity.menuInflater.inflate(R.menu.gathering_details_menu, menu)
        moreMenuItem = menu.findItem(R.id.more_menu)
        editRecurrentItem = menu.findItem(R.id.gathering_edit_recurrence)
        editInstanceItem = menu.findItem(R.id.gathering_edit_instance)

        deleteRecurrentItem = menu.findItem(R.id.gathering_delete_recurrence)
        deleteInstanceItem = menu.findItem(R.id.gathering_delete_instance)
        shareMenuItem = menu.findItem(R.id.share_gathering)

        updateMenuOptions()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Dimensions are read here, before any offset callback or more-info toggle uses them.
        toolBarElevation = safeContext.resources.getDimensionPixelSize(R.dimen.header_elevation).toFloat()
        moreInfoHeight = safeContext.resources.getDimensionPixelSize(R.dimen.gathering_details_more_info_height).toDouble()
        // Bound to the looper of the calling thread, which for onCreateView is the main thread.
        handler = Handler()
        return inflater.inflate(R.layout.fragment_gathering_details, container, false)
    }

    override fun onDestroyView() {
        // Tears down the map view and drops any pending note re-enable, so none runs after the
        // view is gone.
        gatheringMap.destroyView()

        handler?.removeCallbacksAndMessages(null)
        handler = null

        super.onDestroyView()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Pull-to-refresh works only when the app bar is fully expanded and the more-info panel is
        // closed.
        gatheringDetailsSwipeRefresh.isEnabled = verticalOffset == 0 && moreInfoAnimationState == CLOSE
        ViewCompat.setElevation(gatheringDetailsAppBar, toolBarElevation)
        ViewCompat.setElevation(gatheringDetailsMoreDataContainer, toolBarElevation)
        // Note is disabled while scrolling and re-enabled shortly after the last offset change
        expandableNote?.apply {
            this.isEnabled = false
        }

        // Each offset change cancels the pending re-enable and posts a new one 16 ms later, so the
        // note returns only after 16 ms pass with no further offset change.
        handler?.run {
            this.removeCallbacksAndMessages(null)
            this.postDelayed({
                expandableNote?.apply {
                    this.isEnabled = true
                }
            }, 16L)
        }

        appBarLayout?.let<AppBarLayout, Unit> {
            // 1 when fully expanded, 0 when fully collapsed
            val actualOffset = 1f - Math.abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
            // The return leaves onOffsetChanged itself, not just the let block, so an unchanged
            // fraction skips all layout updates.
            if (currentAppBarOffset == actualOffset) return
            currentAppBarOffset = actualOffset
            // Example: moreInfoHeight 120 px, totalScrollRange 400 and verticalOffset -100 give
            // actualOffset 0.75 and a top margin of 90.
            val newMargin = Math.ceil(moreInfoHeight * actualOffset).toInt()
            val lp = containerRides.layoutParams as CoordinatorLayout.LayoutParams
            lp.setMargins(lp.leftMargin, newMargin, lp.rightMargin, lp.bottomMargin)
            containerRides.layoutParams = lp
            // When fully collapsed, the tabs take the header elevation and the strip is hidden in
            // a posted callback that first checks the view still exists.
            if (actualOffset == 0f) {
                containerRides.setTabsElevation(toolBarElevation)
                gatheringDetailsMoreInfo.post {
                    gatheringDetailsMoreInfo?.apply { this.setGone() }
                }
            } else {
                containerRides.setTabsElevation(0f)

                // The strip height follows the margin, and layout params are reassigned only when
                // the height differs, since each assignment requests a new layout.
                if (newMargin > 0) {
                    gatheringDetailsMoreInfo.setVisible()
                    val params = gatheringDetailsMoreInfo.layoutParams as LinearLayout.LayoutParams
                    if (params.height != newMargin) {
                        params.height = newMargin
                        gatheringDetailsMoreInfo.layoutParams = params
                    }
                } else {
                    gatheringDetailsMoreInfo.setGone()
                }
            }
        }
    }

    /**
     * Every item is forwarded to the view model, and both delete items differ only in the
     * deleteRecurrence flag; the result is whatever the base implementation returns.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.gathering_edit_recurrence -> viewModel.onEditRecurrenceClicked()
            R.id.gathering_edit_instance -> viewModel.onEditInstanceClicked()
            R.id.gathering_delete_instance -> viewModel.onDeleteClicked(
                initParams.gatheringId,
                deleteRecurrence = false
            )
            R.id.gathering_delete_recurrence -> viewModel.onDeleteClicked(
                initParams.gatheringId,
                deleteRecurrence = true
            )
            R.id.more_menu -> viewModel.onMenuOptionsClicked()
            R.id.share_gathering -> viewModel.onShareGatheringClicked()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Offset listening is limited to the resumed period, matching the add in onResume.
        gatheringDetailsAppBar.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        gatheringDetailsAppBar.addOnOffsetChangedListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The tab is saved only if one is set, and onViewCreated reads it back over the default
        // taken from the params.
        currentSelectedTab?.let {
            outState.putSerializable(KEY_SELECTED_TAB, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // A title from the arguments is shown right away, before any data arrives.
        gatheringTitle = arguments?.getSharedViewDisplayString("SELECTED_GATHERING_TITLE", "") ?: ""
        if (gatheringTitle.isNotEmpty()) {
            updateTitle(gatheringTitle)
        }
        gatheringDetailsSwipeRefresh.setOnRefreshListener {
            viewModel.onPullToRefresh()
        }

        rsvpButton.setOnClickListener {
            viewModel.onRSVPClicked()
        }

        // The empty listener makes the panel clickable, so it consumes taps itself.
        detailsDataView.setOnClickListener { }

        // The fragment does not flip the panel itself; the panel changes only when a new
        // DisplayData carries a different moreInfoAnimationState.
        gatheringDetailsMoreInfo.setOnClickListener {
            viewModel.onMoreInfoAnimationStatesToggled()
        }

        // Reset so the first offset callback after the view is recreated is compared against full
        // expansion.
        currentAppBarOffset = 1f
        val params = gatheringDetailsAppBar.layoutParams as CoordinatorLayout.LayoutParams
        // A default behavior is installed if the layout set none, so that the drag callback below
        // has a behavior to attach to.
        if (params.behavior == null) params.behavior = AppBarLayout.Behavior()
        // The app bar can only be dragged while the more-info panel is closed
        (params.behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return moreInfoAnimationState == CLOSE
            }
        })

        mapOverlay.setOnClickListener {
            viewModel.onMapClicked()
        }

        gatheringMap.load(lifecycle, injector.instance()) {
            injector.instance<MobilitySdkRepository>().setAuthInfo()
        }
        gatheringMap.withMap {
            // The map stays static; taps reach the view model through mapOverlay's listener above.
            it.mapInteractionMode = MapInteractionMode.STATIC
        }

        // TO starts on TAB_A and any other direction on TAB_B; a saved tab replaces this below.
        currentSelectedTab = if (initParams.direction == RideDirection.TO) PagerSwitcherTabs.Tabs.TAB_A else PagerSwitcherTabs.Tabs.TAB_B

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_SELECTED_TAB)) {
                currentSelectedTab = savedInstanceState.get(KEY_SELECTED_TAB) as PagerSwitcherTabs.Tabs?
            }
        }

        containerRides.setAdapter(
            gettingThereAdapter,
            comingBackAdapter,
            currentSelectedTab
        )

        containerRides.setOnTabChangedListener { tab ->
            currentSelectedTab = tab

            // For tabs other than A and B the selection is still recorded, but the view model is
            // not notified.
            val direction = when (tab) {
                PagerSwitcherTabs.Tabs.TAB_A -> RideDirection.TO
                PagerSwitcherTabs.Tabs.TAB_B -> RideDirection.FROM
                else -> return@setOnTabChangedListener
            }
            viewModel.onRidesTabChanged(direction)
        }
    }

    /**
     * Avatars are set and their view shown only when both status and list are non-null; the view
     * is never hidden here. The summary text and its click handler are set in every case.
     */
    private fun showInviteesAndRsvpStatus(inviteesSummary: CharSequence, userStatus: InviteeStatus?, otherInvitee: List<Invitee>?) {
        if (userStatus != null && otherInvitee != null) {
            inviteesView.setUserAvatars(
                otherInvitee.map { it.toUserAvatar() },
                Avatar.StatusAvatar.None,
                avatarsDirection = Avatar.AvatarsDirection.LEFT_TO_RIGHT
            )
            inviteesView.setVisible()
        }
        members.text = inviteesSummary
        members.setOnClickListener {
            viewModel.onInviteesClicked()
        }
    }

    /**
     * Fills the header views from GatheringHeaderData; organizer must be a FormattedString or the
     * cast throws.
     */
    private fun showGatheringDetails(viewData: GatheringHeaderData) {
        // Without a title from the arguments, only the container is made visible, unless an
        // error state hid its children.
        if (gatheringTitle.isNotEmpty() || detailsChildrenHidden) {
            gatheringDetails.showAllViewsExcept(errorBehaviorLayout)
            detailsChildrenHidden = false
        } else {
            gatheringDetails.setVisible()
        }
        updateTitle(viewData.title)

        // A null request skips the cover; otherwise the original-size image loads with the current
        // drawable as placeholder, so a refresh keeps the old cover until the new one arrives.
        viewData.coverImageUrl.picassoRequest(imageLoader, Image.Size.ORIGINAL)?.let {
            it.placeholder(gatheringDetailsCover.drawable)?.into(gatheringDetailsCover)
        }

        address.text = viewData.poiAddress
        time.text = viewData.time
        gatheringMonth.text = viewData.eventMonth
        gatheringDayOfMonth.text = viewData.eventDayOfMonth.toString()
        recurrenceRange.text = viewData.dateRange
        // Any visibility other than PRIVATE gets the public icon.
        val visibilityIcon = if (viewData.visibility == GatheringVisibility.PRIVATE) {
            R.drawable.ic_gathering_private
        } else {
            R.drawable.ic_gathering_public
        }
        organizer.text = (viewData.organizer as FormattedString).colorize(safeContext, R.color.textColorHighlight)
        organizer.setCompoundDrawablesRelativeWithIntrinsicBounds(visibilityIcon, 0, 0, 0)
    }

    /**
     * Builds a ride list adapter whose card and overflow callbacks go to the view model; only the
     * empty-state action depends on the direction and offers a ride in it.
     */
    private fun initRidesAdapter(rideDirection: RideDirection) =
        MyRideListAdapter(
            RideCardBinderFactory(
                onJoin = { userRide -> viewModel.onJoinClicked(userRide) },
                onMatch = { userRide -> viewModel.onInviteGuestClicked(userRide) },
                onViewDetails = { userRide -> viewModel.onRideSelected(userRide.info.id) },
                onOpenTaxiApp = { userRide -> viewModel.onTaxiRideClicked(userRide) },
                onOverflowMenuListener = object : MyRidesOverFlowMenu.MyRidesOverMenuListener {
                    override fun onDeleteRideClick(userRide: UserRide) {
                        viewModel.onDeleteRideClick(userRide)
                    }

                    override fun onEditRideClick(userRide: UserRide) {
                        viewModel.onEditRideClick(userRide)
                    }

                    override fun shouldAllowViewGathering() = false

                    override fun onViewGatheringClick(userRide: UserRide) {
                        // this option is not showing ( shouldAllowViewGathering == false )
                    }

                    override fun onDeclineInvitation(userRide: UserRide) {
                        viewModel.onDeclineInvitationClick(userRide)
                    }
                }
            ),
            emptyStateListener = {
                viewModel.onOfferRideClicked(rideDirection)
            }
        )

    private fun applyRidesData(gatheringRidesData: GatheringRidesData) {
        if (gatheringRidesData is GatheringRidesListData) {
            gettingThereAdapter.setMyRideRows(gatheringRidesData.ridesToGathering)
            comingBackAdapter.setMyRideRows(gatheringRidesData.ridesBackFromGathering)
        }
    }

    /**
     * The title goes to both the collapsing toolbar and the in-content title view.
     */
    private fun updateTitle(title: CharSequence) {
        collapsing_toolbar.title = title
        gatheringDetailsTitle.text = title
    }

    /**
     * Height left for the details panel: the fragment view's height minus the more-info strip and
     * the app bar, rounded up, or 0 without a view. Example: view 1800, strip 120 and app bar 600
     * give 1080.
     */
    private fun getMoreInfoExtendSize(): Int = view?.let {
        val visibleContextHeight = it.height - moreInfoHeight
        val extendMoreInfoSize = visibleContextHeight - gatheringDetailsAppBar.height
        Math.ceil(extendMoreInfoSize).toInt()
    } ?: 0

    /**
     * Edit-recurrence is always hidden, while edit-instance only gets its title and keeps the
     * visibility set in the menu resource.
     */
    private fun updateMenuOptions() {
        moreMenuItem?.run {
            this.isVisible = isGatheringOwner
        }
        editRecurrentItem?.run {
            this.isVisible = false
        }
        editInstanceItem?.run {
            this.title = titleEditInstance
        }
        deleteInstanceItem?.run {
            this.title = titleDeleteInstance
            this.isVisible = canDeleteGatheringInstance
        }
        deleteRecurrentItem?.run {
            this.isVisible = isRecurrence
        }
        shareMenuItem?.run {
            // ENABLED and BUSY both show the share item and differ only in the icon's drawable
            // state; NOT_AVAILABLE hides it.
            when (shareStatus) {
                DisplayData.ShareStatus.NOT_AVAILABLE -> this.isVisible = false
                DisplayData.ShareStatus.ENABLED -> {
                    this.isVisible = true
                    this.icon.state = intArrayOf(android.R.attr.state_enabled)
                }
                DisplayData.ShareStatus.BUSY -> {
                    this.isVisible = true
                    this.icon.state = intArrayOf(-android.R.attr.state_enabled)
                }
            }
        }
    }

    /**
     * A null status hides the button; otherwise the background follows the status, with UNDECIDED
     * and RSVP_UNSPECIFIED sharing one drawable, and visibility follows showRSVPMenu.
     */
    private fun updateRsvpButton(status: InviteeStatus?, showRSVPMenu: Boolean) {
        status?.let {
            when (status) {
                InviteeStatus.UNDECIDED -> rsvpButton.background = safeContext.getDrawable(R.drawable.ic_rsvp)
                InviteeStatus.GOING -> rsvpButton.background = safeContext.getDrawable(R.drawable.ic_going)
                InviteeStatus.NOT_GOING -> rsvpButton.background = safeContext.getDrawable(R.drawable.ic_not_going)
                InviteeStatus.RSVP_UNSPECIFIED -> rsvpButton.background = safeContext.getDrawable(R.drawable.ic_rsvp)
            }
            rsvpButton.setVisibleOrGone(showRSVPMenu)
        } ?: run {
            rsvpButton.setGone()
        }
    }

    /**
     * Collapsing targets height 0 and expanding targets getMoreInfoExtendSize; the label switches
     * between the less and more strings before the height change starts.
     */
    private fun toggleMoreInfo(expand: Boolean, expandFun: (Int) -> Unit) {
        val extendSize = if (expand) getMoreInfoExtendSize() else 0
        val textRes = if (expand) R.string.gathering_details_info_less else R.string.gathering_details_info_more
        detailsMoreInfoText.text = lazyString(textRes)
        expandFun(extendSize)
    }

    /**
     * Animates from the panel's current layout height; if the view is gone during the animation,
     * the animator cancels itself.
     */
    fun animatedExpandFun(destinationSize: Int) {
        ValueAnimator.ofInt(detailsDataView.layoutParams.height, destinationSize).apply {
            addUpdateListener {
                detailsDataView?.apply {
                    val value = it.animatedValue as Int
                    val params = this.layoutParams as LinearLayout.LayoutParams
                    params.height = value
                    this.layoutParams = params
                } ?: cancel()
            }
            interpolator = AccelerateDecelerateInterpolator()
            duration = ANIMATION_DURATION
            start()
        }
    }

    /**
     * Sets the height without animation in a posted callback, after the current layout work.
     */
    fun staticExpandFun(destinationSize: Int) {
        detailsDataView.post {
            val params = detailsDataView.layoutParams as LinearLayout.LayoutParams
            params.height = destinationSize
            detailsDataView.layoutParams = params
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 200L
        private const val KEY_SELECTED_TAB = "selected_tab"
        /**
         * Zoom applied to the map with every display state.
         */
        private const val ZOOM_LEVEL = 15f

        val CREATOR: FragmentCreator<GatheringDetailsParams, GatheringDetailsFragment> =
            FragmentCreator(GatheringDetailsFragment::class.java)
    }
}
