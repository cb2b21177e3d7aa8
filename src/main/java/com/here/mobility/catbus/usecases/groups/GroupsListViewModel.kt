/*
 * Turns the shared groups state into list screen states and sends taps on groups to navigation,
 * analytics and group requests. The init subscription and each change of the refreshing flag call
 * onDataChanged. It reads the interactor's current resource and maps Loading, Completed or Error
 * to a GroupsListData that carries the groups tip flag. isRefreshing is shared between
 * performAction, which switches it on and off around the delete, add-members and refresh requests,
 * and the states built from it. The tip is marked shown when the user starts creating a group or
 * closes the tip.
 */
package com.here.mobility.catbus.usecases.groups

import com.here.mobility.catbus.analytics.CREATE_TEMPLATE
import com.here.mobility.catbus.analytics.GROUP_ID
import com.here.mobility.catbus.analytics.GroupAddMemberClick
import com.here.mobility.catbus.analytics.GroupClick
import com.here.mobility.catbus.analytics.GroupContextualMenu
import com.here.mobility.catbus.analytics.GroupCreateClick
import com.here.mobility.catbus.analytics.GroupCreateGatheringClick
import com.here.mobility.catbus.analytics.GroupLeaveClick
import com.here.mobility.catbus.core.data.Group
import com.here.mobility.catbus.core.domain.Resource
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.OnboardingRepository
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.attachToLifecycle
import com.here.mobility.catbus.extensions.handleSingle
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.Result
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.contacts.ContactsParams
import com.here.mobility.catbus.usecases.contacts.ContactsResult
import io.reactivex.functions.Consumer
import io.reactivex.Single

class GroupsListViewModel(
    private val actions: GroupsListActions,
    private val groupsInteractor: GroupsInteractor,
    private val profileInteractor: ProfileInteractor,
    private val overlayActions: OverlayActions,
    private val onboardingRepository: OnboardingRepository,
    private val analyticsRepository: AnalyticsRepository,
    schedulers: SchedulerProvider
) : BaseReactViewModel<GroupsListData>(schedulers) {

    /**
     * Starts in the loading state, with tip visibility read from onboarding when the view model is
     * built.
     */
    override val initialViewData = GroupsListData.LoadingData(hasNotShownTip())

    /**
     * Copied into the display and error states so the view can show refresh progress; change it
     * only through setRefreshing so the view is rebuilt.
     */
    private var isRefreshing = false

    init {
        // Values and errors from the stream only trigger a rebuild; the emitted item is ignored
        // and the state is read again through groupsInteractor.get().
        attachToLifecycle(
            groupsInteractor.observe(),
            Consumer { onDataChanged() },
            Consumer<Throwable> { onDataChanged() }
        )
    }

    /**
     * Falls back to an empty list when the current resource carries no data.
     */
    private fun getGroups(): List<Group> = groupsInteractor.get().data ?: emptyList()

    /**
     * Both DEFAULT and null give an empty title; any other template passes its title as a string.
     */
    private fun getGroupTemplateTitle(groupTemplate: GroupTemplate?) = when (groupTemplate) {
        GroupTemplate.DEFAULT -> ""
        else -> groupTemplate?.title?.toString() ?: ""
    }

    private fun hasNotShownTip() = !onboardingRepository.hasShown(OnboardingRepository.Key.TIP_GROUPS)

    private fun onDataChanged() {
        val resource = groupsInteractor.get()
        val hasNotShownTip = hasNotShownTip()
        val data = when (resource) {
            is Resource.Loading -> GroupsListData.LoadingData(hasNotShownTip)
            is Resource.Completed -> prepareDisplayData(resource.data)
            is Resource.Error -> GroupsListData.ErrorData(
                hasNotShownTip,
                isRefreshing
            )
        }
        updateViewData(data)
    }

    // Runs the given request, keeping the refreshing state on while it is in progress.
    private fun performAction(action: () -> Single<*>) {
        // Success and error both clear the flag, so a failed request does not leave the view stuck
        // refreshing; errors are logged as well.
        handleSingle(overlayActions, actions, { setRefreshing(true) }, { action() }, onError = {
            logE(throwable = it)
            setRefreshing(false)
        }, onSuccess = { setRefreshing(false) })
    }

    private fun prepareDisplayData(groups: List<Group>): GroupsListData.DisplayData {

        val isRefreshing = isRefreshing
        // membersCount adds joined members and pending invites, so 3 members with 2 pending give
        // 5; isAdmin is true when the current user is the group's admin.
        val groupRows = groups.map {
            GroupRow(
                item = it,
                membersCount = it.members.size + it.pendingMemberCount,
                isAdmin = profileInteractor.isMe(it.admin.userId)
            )
        }
        val hasNotShownTip = hasNotShownTip()
        return GroupsListData.DisplayData(hasNotShownTip, isRefreshing, groupRows)
    }

    private fun setRefreshing(value: Boolean) {
        val prevValue = isRefreshing
        isRefreshing = value
        // Rebuilds only on a real change, so calling setRefreshing(false) twice pushes one state,
        // not two.
        if (prevValue != isRefreshing) {
            onDataChanged()
        }
    }

    fun createGroup(groupTemplate: GroupTemplate? = null) {
        // The template parameter is added only when a template is given.
        analyticsRepository.logEvent(GroupCreateClick().apply {
            if (groupTemplate != null) {
                putParam(CREATE_TEMPLATE with groupTemplate.analyticsValue)
            }
        })
        actions.onPickContactsForGroup(getGroupTemplateTitle(groupTemplate))
        // The view is not rebuilt here, so the tip stays on screen until the next onDataChanged.
        if (hasNotShownTip()) {
            onboardingRepository.setShown(OnboardingRepository.Key.TIP_GROUPS)
        }
    }

    fun onAddMembersClick(groupId: String) {
        analyticsRepository.logEvent(GroupAddMemberClick().putParam(GROUP_ID with groupId))
        actions.onPickGroupContacts(groupId)
    }

    fun onContextualMenuClick(groupId: String) {
        analyticsRepository.logEvent(GroupContextualMenu().putParam(GROUP_ID with groupId))
    }

    fun onCreateGatheringClick(groupId: String) {
        analyticsRepository.logEvent(GroupCreateGatheringClick().putParam(GROUP_ID with groupId))
        // An id not in the current list logs the event but opens nothing.
        getGroups().find { it.id == groupId }?.also {
            actions.onCreateGatheringClick(it.members)
        }
    }

    fun onGroupClick(id: String) {
        analyticsRepository.logEvent(GroupClick().putParam(GROUP_ID with id))
        actions.onGroupClick(id)
    }

    fun onLeaveClick(groupId: String) {
        analyticsRepository.logEvent(GroupLeaveClick().putParam(GROUP_ID with groupId))
        performAction { groupsInteractor.deleteGroup(groupId) }
    }

    override fun onResult(requestId: Int, result: Result) {
        when (result) {
            is ContactsResult -> if (result.selected.isNotEmpty()) {
                // The cast expects every ContactsResult here to come from a request with group
                // params; an empty selection sends no request.
                val id = (result.requestParams as ContactsParams.Group).id
                performAction { groupsInteractor.addMembers(id, result.selected) }
            }
        }
    }

    fun onTipClosed() {
        onboardingRepository.setShown(OnboardingRepository.Key.TIP_GROUPS)
        // Rebuilds at once so the tip disappears without waiting for the groups stream to emit.
        onDataChanged()
    }

    fun requestGroups() {
        performAction { groupsInteractor.refresh() }
    }

}
