/*
 * Screen state for one group, fed by the groups interactor's stream for groupId and cached in
 * group. Each emission is turned into DisplayData, and every click logs an analytics event before
 * it acts. Leaving and adding members go through handleSingle. After members are added, the store
 * is refreshed so the stream emits the updated group.
 */
package com.here.mobility.catbus.usecases.groups.details

import com.here.mobility.catbus.R
import com.here.mobility.catbus.analytics.GROUP_ID
import com.here.mobility.catbus.analytics.GroupAddMemberClick
import com.here.mobility.catbus.analytics.GroupContextualMenu
import com.here.mobility.catbus.analytics.GroupCreateGatheringClick
import com.here.mobility.catbus.analytics.GroupLeaveClick
import com.here.mobility.catbus.analytics.GroupMembersAddError
import com.here.mobility.catbus.analytics.GroupMembersAddSuccess
import com.here.mobility.catbus.analytics.MEMBERS
import com.here.mobility.catbus.core.data.Group
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.extensions.attachToLifecycle
import com.here.mobility.catbus.extensions.handleSingle
import com.here.mobility.catbus.extensions.toUserAvatar
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.Result
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.contacts.ContactRow
import com.here.mobility.catbus.usecases.contacts.ContactsResult
import com.here.mobility.catbus.usecases.groups.GroupsInteractor
import io.reactivex.functions.Consumer

/**
 * One group: its name, admin and members, kept up to date from the groups store. The admin adds
 * members through the contact picker; anyone leaves, or plans a gathering with the members.
 */
class GroupDetailViewModel(
    private val groupId: String,
    private val actions: GroupDetailActions,
    private val groupsInteractor: GroupsInteractor,
    private val profileInteractor: ProfileInteractor,
    private val overlayActions: OverlayActions,
    private val analyticsRepository: AnalyticsRepository,
    schedulers: SchedulerProvider
) : BaseReactViewModel<GroupDetailData>(schedulers) {

    /**
     * Shown until the first group or error arrives.
     */
    override val initialViewData: GroupDetailData = LoadingData

    /**
     * The last group received, null until then. It decides what the screen shows after errors and
     * supplies the members for a new gathering.
     */
    private var group: Group? = null

    init {
        attachToLifecycle(
            groupsInteractor.observe(groupId),
            Consumer {
                // The group is cached before redrawing so the click handlers see the same group as
                // the screen.
                group = it
                updateViewData(it.toDisplayData())
            },
            Consumer<Throwable> {
                logE(throwable = it)
                // Once a group has been shown, later stream errors are only logged and the last
                // data stays on screen.
                if (group == null) updateViewData(ErrorData)
            }
        )
    }

    /**
     * members counts pending ones too: 3 members and 2 pending give 5, shown as three Invited rows
     * and one Pending row. With none pending there is no Pending row.
     */
    private fun Group.toDisplayData() = DisplayData(
        name = name,
        admin = admin.name,
        isAdmin = profileInteractor.isMe(admin.userId),
        members = members.size + pendingMemberCount,
        items = members.map { ContactRow.Invited(it.userId, it.name, it.toUserAvatar(), false) } +
            (if (pendingMemberCount > 0) listOf(ContactRow.Pending(lazyString(R.string.groups_pending_members, pendingMemberCount)))
            else emptyList())
    )

    fun onContextualMenuClick() {
        analyticsRepository.logEvent(GroupContextualMenu().putParam(GROUP_ID with groupId))
    }

    fun onAddMembersClick() {
        analyticsRepository.logEvent(GroupAddMemberClick().putParam(GROUP_ID with groupId))
        actions.onPickGroupContacts(groupId)
    }

    fun onCreateGatheringClick() {
        analyticsRepository.logEvent(GroupCreateGatheringClick().putParam(GROUP_ID with groupId))
        // Does nothing before the group has loaded.
        group?.let { actions.onCreateGatheringClick(it.members) }
    }

    fun onLeaveClick() {
        analyticsRepository.logEvent(GroupLeaveClick().putParam(GROUP_ID with groupId))
        // The loading state replaces the screen while the request runs. On failure the cached
        // group is shown again, or ErrorData if none had loaded.
        handleSingle(
            overlayActions,
            actions,
            onStart = { updateViewData(LoadingData) },
            request = { groupsInteractor.deleteGroup(groupId) },
            doOnError = {
                logE(throwable = it)
                updateViewData(group?.toDisplayData() ?: ErrorData)
            },
            onSuccess = { actions.onGroupLeaved() }
        )
    }

    /**
     * The contacts picked for this group are added to it; an empty pick adds no one.
     */
    override fun onResult(requestId: Int, result: Result) {
        if (result is ContactsResult && result.selected.isNotEmpty()) addMembers(result.selected)
    }

    /**
     * No loading state is shown here. On success the event counts the picked users, for example 2.
     * The refresh subscription is kept with the view model's disposables, and its errors are only
     * logged.
     */
    private fun addMembers(users: List<User>) {
        handleSingle(
            overlayActions,
            actions,
            request = { groupsInteractor.addMembers(groupId, users) },
            doOnError = {
                logE(throwable = it)
                analyticsRepository.logEvent(GroupMembersAddError().putParam(GROUP_ID with groupId))
            },
            onSuccess = {
                analyticsRepository.logEvent(GroupMembersAddSuccess().apply {
                    putParam(GROUP_ID with groupId)
                    putParam(MEMBERS with users.size)
                })
                addDisposable(groupsInteractor.refresh().subscribeFront(onError = { logE(throwable = it) }))
            }
        )
    }
}
