/*
 * Backs the screen where a new group is named and its members are confirmed. It keeps the title,
 * the picked users, a creating flag and a keyboard flag, and rebuilds GroupCreateData from them
 * after each change. Members come from the contacts result passed in. Creating calls
 * GroupsInteractor, logs a success or error analytics event, and leaves navigation to
 * GroupCreateActions.
 */
package com.here.mobility.catbus.usecases.groups.create

import com.here.mobility.catbus.analytics.ERROR_CODE
import com.here.mobility.catbus.analytics.GROUP_ID
import com.here.mobility.catbus.analytics.GroupCreateError
import com.here.mobility.catbus.analytics.GroupCreateSuccess
import com.here.mobility.catbus.analytics.MEMBERS
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.handleSingle
import com.here.mobility.catbus.extensions.toUserAvatar
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.contacts.ContactRow
import com.here.mobility.catbus.usecases.contacts.ContactsParams
import com.here.mobility.catbus.usecases.groups.GroupsInteractor

class GroupCreateViewModel(
    initData: GroupCreateParams,
    private val analyticsRepository: AnalyticsRepository,
    private val actions: GroupCreateActions,
    private val overlayActions: OverlayActions,
    private val groupsInteractor: GroupsInteractor,
    schedulers: SchedulerProvider
) : BaseReactViewModel<GroupCreateData>(schedulers) {

    override val initialViewData: GroupCreateData
    private var title: String
    private var isCreating = false
    private val selectedContacts = mutableListOf<User>()
    private var hasShownKeyboard = false

    /**
     * The last three values are the creating flag, whether create can be tapped (not creating and
     * the title has non-space text, so "  " gives false), and whether to show the keyboard (only
     * before onKeyboardShown and while at least one member is picked).
     */
    private fun createData() = GroupCreateData(
        title,
        selectedContacts.map {
            ContactRow.Invited(
                it.userId,
                it.name,
                it.toUserAvatar(),
                true
            )
        },
        isCreating,
        !isCreating && title.isNotBlank(),
        !hasShownKeyboard && selectedContacts.isNotEmpty()
    )

    /**
     * A title comes only from GroupCreate request params; any other params give "", which keeps
     * create disabled until a title is typed.
     */
    private fun getTitle(initData: GroupCreateParams) = when (val params = (initData.contactsResult.requestParams)) {
        is ContactsParams.GroupCreate -> params.title
        else -> ""
    }

    private fun onDataChanged() {
        updateViewData(createData())
    }

    init {
        // The title must be set first because createData reads it.
        title = getTitle(initData)
        // This is built before members are added, so the initial data has an empty member list;
        // onDataChanged below publishes the filled list.
        initialViewData = createData()
        selectedContacts.addAll(initData.contactsResult.selected)
        onDataChanged()
    }

    override fun onBackPress(): Boolean {
        actions.onGoBackToPickContacts(selectedContacts)
        return true
    }

    fun onCreateGroup() {
        // This stops a second tap from sending a duplicate request while one is running.
        if (isCreating || title.isBlank()) return
        // The count is taken at tap time so both analytics events report the same number.
        val membersCount = selectedContacts.size
        handleSingle(
            overlayActions,
            actions,
            doOnSubscribe = {
                isCreating = true
                onDataChanged()
            },
            singleRunnable = {
                groupsInteractor
                    .createGroup(title.trim(), selectedContacts)
            },
            doOnError = {
                logE(throwable = it)
                isCreating = false
                onDataChanged()
                analyticsRepository.logEvent(
                    GroupCreateError().apply {
                        putParams(MEMBERS.with(membersCount))
                        putParams(ERROR_CODE.with(it?.localizedMessage))
                    }
                )
            },
            onSuccess = { groupId ->
                analyticsRepository.logEvent(
                    GroupCreateSuccess().apply {
                        putParams(MEMBERS.with(membersCount))
                        putParams(GROUP_ID.with(groupId))
                    }
                )
                actions.onGroupCreated(groupId)
            }
        )
    }

    fun onKeyboardShown() {
        // No new data is pushed here; the flag applies at the next rebuild.
        hasShownKeyboard = true
    }

    fun onMemberRemoved(id: String) {
        selectedContacts.removeAll { it.userId == id }
        // Removing the last member goes back to the contact picker with an empty list instead of
        // showing a screen with no members.
        if (selectedContacts.isEmpty()) actions.onGoBackToPickContacts(selectedContacts)
        else onDataChanged()
    }

    fun onTitleChanged(title: String) {
        this.title = title
        onDataChanged()
    }
}
