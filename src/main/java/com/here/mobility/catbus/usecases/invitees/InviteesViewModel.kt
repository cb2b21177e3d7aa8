/*
 * Turns the interactor's Resource of invitees and tracked invitees into a view state: loading,
 * error, or display data with "going" and "invited" rows and tab labels. The first state comes
 * from interactor.get(), and each later emission of interactor.observe() goes through the same
 * getDisplayData mapping. The going list uses tracked rows whenever any tracked invitee exists;
 * otherwise it holds only going or accepted invitees. The invited list holds every invitee plus an
 * optional pending-count row. Contact-picker results send invitations, and refresh or invite
 * outcomes rebuild the state from interactor.get(); one analytics event sums the tracked statuses.
 */
package com.here.mobility.catbus.usecases.invitees

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.Invitee
import com.here.mobility.catbus.core.data.InviteeStatus
import com.here.mobility.catbus.core.data.Invitees
import com.here.mobility.catbus.core.data.RideType
import com.here.mobility.catbus.core.data.TrackedInvitee
import com.here.mobility.catbus.core.data.TrackedInviteeStatus
import com.here.mobility.catbus.core.data.TrackedInviteeType
import com.here.mobility.catbus.core.data.TrackedInvitees
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.data.isNotShared
import com.here.mobility.catbus.core.data.toStatusAvatar
import com.here.mobility.catbus.core.domain.Resource
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.extensions.asReadable
import com.here.mobility.catbus.extensions.attachToLifecycle
import com.here.mobility.catbus.extensions.handleSingle
import com.here.mobility.catbus.extensions.logEtaTrackerMembersView
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.Result
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.contacts.ContactsResult
import com.here.mobility.catbus.usecases.contacts.RequestContactActions

import io.reactivex.functions.Consumer

class InviteesViewModel(
    private val initParams: InviteesParams,
    private val interactor: InviteesInteractor,
    private val analyticsRepository: AnalyticsRepository,
    private val overlayActions: OverlayActions,
    private val actions: RequestContactActions,
    schedulers: SchedulerProvider
) : BaseReactViewModel<InviteesData>(schedulers) {

    /**
     * Built during construction from the interactor's current snapshot, before the init block
     * subscribes to updates.
     */
    override val initialViewData: InviteesData = getDisplayData(interactor.get())

    /**
     * Makes sure the tracked-members analytics event is logged at most once for this view model.
     */
    private var logTrackedInviteesAnalyticsEvent = true

    init {

        // The success consumer maps each emission, shows it and checks the analytics event; the
        // error consumer replaces the screen with ErrorData.
        attachToLifecycle(interactor.observe(), Consumer {
            getDisplayData(it).also { data ->
                updateViewData(data)
                checkTrackedInviteesAnalyticsEvent(data)
            }
        }, Consumer {
            updateViewData(ErrorData)
        })
    }

    fun onAddInviteesClicked() {
        // Ride and gathering params open different pickers with their own id.
        when (initParams) {
            is InviteesParams.Ride -> actions.onPickRideContacts(initParams.rideId)
            is InviteesParams.Gathering -> actions.onPickGatheringContacts(initParams.gatheringId)
        }
    }

    override fun onResult(requestId: Int, result: Result) {
        // A result that is not a ContactsResult is dropped by the safe cast, so nothing is
        // invited.
        when (requestId) {
            // Results of the contact pickers
            101, 102 -> {
                (result as? ContactsResult)?.also {
                    inviteSelectedUsers(it.selected)
                }
            }
        }
    }

    private fun checkTrackedInviteesAnalyticsEvent(inviteesData: InviteesData) {
        if (logTrackedInviteesAnalyticsEvent && inviteesData is DisplayData) {
            // getGoingRows builds either only tracked rows or only plain rows, so the first row
            // decides the type of all of them and makes the cast below hold.
            if (inviteesData.going.isNotEmpty() && inviteesData.going.first() is InviteeRow.Tracked) {
                val inviteeList = inviteesData.going.map { it as InviteeRow.Tracked }
                val completedUsersCount = inviteeList.filter { it.status == TrackedInviteeStatus.COMPLETED }.size
                val inProgressUsersCount = inviteeList.filter { it.status == TrackedInviteeStatus.IN_PROGRESS }.size
                val notStartedUsersCount = inviteeList.filter { it.status == TrackedInviteeStatus.NOT_STARTED }.size
                val unSharedUsersCount = inviteeList.filter { it.status.isNotShared() }.size
                analyticsRepository.logEtaTrackerMembersView(
                    notStarted = notStartedUsersCount,
                    arrived = completedUsersCount,
                    going = inProgressUsersCount,
                    notShared = unSharedUsersCount
                )
                // Cleared only after logging, so emissions with an empty or untracked going list
                // leave the event pending.
                logTrackedInviteesAnalyticsEvent = false
            }
        }
    }

    /**
     * Rows are sorted by user name, optionally limited to going or accepted invitees, and admins
     * are inserted at index 0. For example, Amy, Bob and Cy with Cy as admin give Cy, Amy, Bob.
     * Group invitees throw IllegalArgumentException.
     */
    private fun createInviteeRows(invitees: Invitees, goingOnly: Boolean, withPendingCount: Boolean): List<InviteeRow> {
        return mutableListOf<InviteeRow>().apply {
            invitees.invitees.sortedBy { it.user.name }.let { invitees ->
                if (goingOnly) invitees.filter { invitee ->
                    when (invitee) {
                        is Invitee.Gathering -> invitee.status == InviteeStatus.GOING
                        is Invitee.Ride -> invitee.status == BookingStatus.ACCEPTED
                        is Invitee.Group -> throw IllegalArgumentException("Group invitees not supported")
                    }
                } else invitees
            }.forEach { invitee ->
                val isAdmin = invitee.isAdmin
                // Admin rows show the name wrapped in the admin label resource instead of the bare
                // name.
                val name = if (isAdmin) lazyString(R.string.invitees_admin_label, invitee.user.name).toString() else invitee.user.name
                val user = invitee.user
                val avatar = when (invitee) {
                    is Invitee.Gathering -> invitee.status.toStatusAvatar()
                    is Invitee.Ride -> invitee.status.toStatusAvatar()
                    is Invitee.Group -> throw IllegalArgumentException("Group invitees not supported")
                }
                InviteeRow.Invitee(name, user, avatar).also {
                    // Admins are moved to the top while the others keep their name order.
                    if (isAdmin) add(0, it)
                    else add(it)
                }
            }
            // The pending row goes last and appears only when asked for and the count is above
            // zero.
            if (withPendingCount && invitees.pendingInviteeCount > 0) {
                add(InviteeRow.Pending(lazyString(R.string.invitee_pending, invitees.pendingInviteeCount.toString())))
            }
        }
    }

    /**
     * Keeps the repository's order with no sorting. DRIVER and UNKNOWN both become TAXI when the
     * ride is a marketplace taxi ride.
     */
    private fun createTrackedInviteeRows(trackedInvitees: TrackedInvitees): List<InviteeRow.Tracked> =
        trackedInvitees.trackedInvitees.map { invitee ->
            val type = when (invitee.inviteeType) {
                TrackedInviteeType.PASSENGER -> InviteeRow.TrackedInviteeRowType.PASSENGER
                TrackedInviteeType.DRIVER ->
                    if (invitee.rideType == RideType.MARKETPLACE_TAXI_RIDE)
                        InviteeRow.TrackedInviteeRowType.TAXI
                    else
                        InviteeRow.TrackedInviteeRowType.DRIVER
                TrackedInviteeType.UNKNOWN ->
                    if (invitee.rideType == RideType.MARKETPLACE_TAXI_RIDE)
                        InviteeRow.TrackedInviteeRowType.TAXI
                    else
                        InviteeRow.TrackedInviteeRowType.UNKNOWN
            }
            InviteeRow.Tracked(
                name = invitee.user.name,
                user = invitee.user,
                eta = getEta(invitee),
                type = type,
                status = invitee.inviteeStatus
            )
        }

    private fun getDisplayData(stateData: Resource<Pair<Invitees, TrackedInvitees>>): InviteesData =
        when (stateData) {
            is Resource.Loading -> LoadingData
            is Resource.Completed -> {
                // The going tab counts the going rows, but the invited tab counts raw invitees and
                // leaves out the pending row. With 3 invitees and 2 pending, the list shows 4 rows
                // and the tab label shows 3.
                val going = getGoingRows(stateData.data)
                val invited = getInvitedRows(stateData.data)
                DisplayData(
                    going = going,
                    invited = invited,
                    goingTabText = lazyString(R.string.invitees_tab_going_header, going.size),
                    invitedTabText = lazyString(R.string.invitees_tab_invited_header, stateData.data.first.invitees.size)
                )
            }
            is Resource.Error -> ErrorData
        }

    private fun getEta(invitee: TrackedInvitee): CharSequence? {
        val eta = invitee.eta
        // The ETA is hidden when it is missing or when the invitee's status counts as not shared.
        return if (eta == null || invitee.inviteeStatus.isNotShared()) null
        else eta.asReadable(false, true)
    }

    /**
     * Tracked data, when present, takes the place of the going or accepted invitee list.
     */
    private fun getGoingRows(data: Pair<Invitees, TrackedInvitees>) =
        if (data.second.trackedInvitees.isNotEmpty()) createTrackedInviteeRows(data.second)
        else createInviteeRows(data.first, true, false)

    private fun getInvitedRows(data: Pair<Invitees, TrackedInvitees>) = createInviteeRows(data.first, false, true)

    private fun inviteSelectedUsers(users: List<User>) {
        // Shows LoadingData while the invite runs. On success or error, the rows are rebuilt from
        // the interactor's snapshot, and an error is also logged.
        handleSingle(overlayActions, actions,
            doOnSubscribe = { updateViewData(LoadingData) },
            call = { interactor.invite(users) },
            doOnError = {
                logE(throwable = it)
                updateViewData(getDisplayData(interactor.get()))
            },
            doOnSuccess = { updateViewData(getDisplayData(interactor.get())) }
        )
    }

    fun onRefresh() {
        // A successful refresh shows the snapshot again; a failed one replaces the screen with
        // ErrorData.
        addDisposable(
            interactor.refresh()
                .subscribeFront(
                    onSuccess = { updateViewData(getDisplayData(interactor.get()), true) },
                    onError = { updateViewData(ErrorData, true) }
                )
        )
    }

    /**
     * Only gathering params have an admin id; for ride params the safe cast yields null, and
     * userId is compared with that null.
     */
    private val Invitee.isAdmin: Boolean
        get() = (initParams as? InviteesParams.Gathering)?.gatheringAdminId == this.user.userId
}
