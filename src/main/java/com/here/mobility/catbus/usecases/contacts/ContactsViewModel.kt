/*
 * Drives a contact picker screen by merging contacts, groups and existing invitees from three
 * interactors into view data, rebuilt whenever a source emits or the user changes selection, tab,
 * search term or keyboard visibility. Picked users live in selectedContacts, keyed by user id and
 * seeded from the preselected users in init. Group toggle states live in groupsStateMap.
 * onDataChanged is the one place that builds either a picker list or a search list and pushes it
 * through updateViewData. onDoneClicked reports the picked users to actions, or cancels when
 * nothing is picked.
 */
package com.here.mobility.catbus.usecases.contacts

import com.here.mobility.catbus.core.data.Group
import com.here.mobility.catbus.core.data.Invitees
import com.here.mobility.catbus.core.data.TrackedInvitees
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.domain.Resource
import com.here.mobility.catbus.core.model.base.MissingPermissionsException
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.attachToLifecycle
import com.here.mobility.catbus.extensions.toUserAvatar
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.groups.GroupsInteractor
import com.here.mobility.catbus.usecases.invitees.InviteesInteractor

/**
 * Header for contacts whose name is null or empty or does not start with a letter, so "42 Street"
 * and an unnamed contact both fall under '#'.
 */
private const val NUMERIC_CHAR = '#'

class ContactsViewModel(
    private val params: ContactsParams,
    private val actions: ContactsActions,
    private val contactsInteractor: ContactsInteractor,
    private val groupsInteractor: GroupsInteractor,
    private val inviteesInteractor: InviteesInteractor,
    schedulers: SchedulerProvider
) : BaseReactViewModel<ContactsData>(schedulers) {
    /**
     * Shown until a source emits: both lists show loading rows, tab 0 is active, and there are no
     * selections and no denied permission.
     */
    override val initialViewData: ContactsData = ContactsData.PickerList(
        ContactsData.loadingRow,
        ContactsData.loadingRow,
        0,
        false,
        false
    )
    /**
     * Holds both individually picked users and members added by group toggles; keying by id means
     * a user added twice is stored once.
     */
    private val selectedContacts = mutableMapOf<String, User>()
    /**
     * The setter rebuilds only when the term actually changes, so an identical term does not
     * redraw.
     */
    private var currentSearch: String = ""
        set(value) {
            val shouldRefresh = field != value
            field = value
            if (shouldRefresh) onDataChanged()
        }
    private var selectedTab = 0
        set(value) {
            val shouldRefresh = field != value
            field = value
            if (shouldRefresh) onDataChanged()
        }
    /**
     * Unlike currentSearch and selectedTab, this has no refreshing setter, so callers must call
     * onDataChanged themselves.
     */
    private var shouldShowSearch = false
    /**
     * Maps a group id to whether the user toggled it on; seeded with false on the first completed
     * groups emission.
     */
    private val groupsStateMap = hashMapOf<String, Boolean>()

    /**
     * Gives an empty list while invitees are loading, have failed, or have no data.
     */
    private fun getAlreadyInvited() = inviteesInteractor.get()
        .data?.first?.invitees
        ?: listOf()

    private fun getFirstChar(contact: User) =
        contact.name?.firstOrNull()?.toUpperCase()?.takeIf { it.isLetter() } ?: NUMERIC_CHAR

    private fun hasDeniedContactsPermission(contacts: Resource<List<User>>) =
        (contacts as? Resource.Error)?.throwable is MissingPermissionsException

    private fun hasInvitees() = params !is ContactsParams.Pick

    private fun hasSelectedAllMembers(group: Group): Boolean {
        // Collects members that are neither picked nor already invited; a group with no such
        // members, including an empty group, counts as fully selected.
        val ignoredInviteds = group.members.filterNot { selectedContacts.containsKey(it.userId) || isAlreadyInvited(it.userId) }
        return ignoredInviteds.isEmpty()
    }

    /**
     * Calls inviteesInteractor.get() on every check, so checking many ids repeats the lookup.
     */
    private fun isAlreadyInvited(id: String) = getAlreadyInvited().any { it.user.userId == id }

    private fun onDataChanged() {
        // Search mode ignores the tab and the selection rows and keeps only contacts whose name
        // contains currentSearch, ignoring case; contacts with a null name never match.
        val newViewData = if (shouldShowSearch) {
            val searchData = contactsInteractor.get()
            ContactsData.SearchList(
                searchData.toContactsRows { it.name?.contains(currentSearch, true) ?: false },
                hasDeniedContactsPermission(searchData)
            )
        } else {
            val inviteesData = inviteesInteractor.get()
            val contactsData = contactsInteractor.get()
            // Tab 0 lists contacts, any other tab lists groups
            val listRows = when (selectedTab) {
                0 -> contactsData.toContactsRows()
                else -> groupsInteractor.get().toGroupsRows()
            }
            // The top rows list newly picked users sorted by name, which can be removed, followed
            // by existing invitees, which cannot.
            val rows = selectedContacts.values
                .asSequence()
                .sortedBy { it.name }
                .map { it.toInvitedRow(true) }
                .plus(inviteesData.toInviteesRows())
                .toList()
            val hasSelections = selectedContacts.isNotEmpty() || getAlreadyInvited().isNotEmpty()
            val hasDeniedPermission = hasDeniedContactsPermission(contactsData)
            ContactsData.PickerList(rows, listRows, selectedTab, hasSelections, hasDeniedPermission)
        }
        updateViewData(newViewData)
    }

    /**
     * Emits a header each time the first character changes, so it expects input grouped by that
     * character; an unsorted list such as Anna, Bob, Alex would yield headers A, B, A.
     */
    private fun List<User>.toContactsRows(include: (User) -> Boolean): List<ContactRow> {
        val rows = mutableListOf<ContactRow>()
        var recentFirstChar: Char? = null
        forEach { contact ->
            if (include(contact)) {
                val firstChar = getFirstChar(contact)
                if (recentFirstChar == null || recentFirstChar != firstChar) {
                    recentFirstChar = firstChar
                    rows.add(ContactRow.Header(firstChar.toString()))
                }
                // Prefers the remote user found by phone for the id and avatar, while the name and
                // phone shown come from the device contact.
                val user = contactsInteractor.getRemoteUser(contact.phone) ?: contact
                val userId = user.userId
                rows.add(
                    ContactRow.Contact(
                        userId,
                        contact.name,
                        contact.phone,
                        user.toUserAvatar(),
                        selectedContacts.containsKey(userId) || isAlreadyInvited(userId)
                    )
                )
            }
        }
        return rows
    }

    /**
     * Loading and Error map to the shared placeholder rows; the default filter keeps every
     * contact.
     */
    private fun Resource<List<User>>.toContactsRows(include: (User) -> Boolean = { true }): List<ContactRow> = when (this) {
        is Resource.Loading -> ContactsData.loadingRow
        is Resource.Error -> ContactsData.errorRow
        is Resource.Completed -> data.toContactsRows(include)
    }

    private fun Resource<List<Group>>.toGroupsRows(): List<ContactRow> = when (this) {
        is Resource.Loading -> ContactsData.loadingRow
        is Resource.Error -> ContactsData.errorRow
        is Resource.Completed -> data.map { group ->
            val isSelected = groupsStateMap.getOrElse(group.id, { false }).let { itEnabled ->
                if (!itEnabled || hasSelectedAllMembers(group)) itEnabled else false.also {
                    // A group stored as enabled is shown unselected, and its stored state is reset
                    // to false, once any member is neither picked nor invited, for example after
                    // the user removes one member from the top rows.
                    groupsStateMap[group.id] = it
                }
            }
            ContactRow.Group(group.id, group.name, group.members.size, isSelected)
        }
    }

    private fun User.toInvitedRow(canRemove: Boolean) = ContactRow.Invited(userId, name, toUserAvatar(), canRemove)

    /**
     * Pick params never show invitees; while invitees load, loading rows are shown, and on error
     * nothing is shown.
     */
    private fun Resource<Pair<Invitees, TrackedInvitees>>.toInviteesRows(): List<ContactRow> = if (!hasInvitees())
        emptyList() else {
        when (this) {
            is Resource.Loading -> ContactsData.loadingRow
            is Resource.Error -> emptyList()
            is Resource.Completed -> data.first.invitees.map { it.user.toInvitedRow(false) }
        }
    }

    /**
     * For GroupCreate it returns false without notifying actions; otherwise it cancels the request
     * and reports the press as handled.
     */
    override fun onBackPress(): Boolean {
        return if (params is ContactsParams.GroupCreate) {
            false
        } else {
            actions.onCancelContactsRequest(params.requestForDataId)
            true
        }
    }

    init {
        // Preselected users start out picked; for a duplicate id the last user wins.
        params.preselectedUsers.forEach { selectedContacts.put(it.userId, it) }

        // A local adapter lets the observers, which pass the emitted value, call the parameterless
        // onDataChanged by reference.
        fun onDataChanged(unused: Any) = this.onDataChanged()

        // Invitees are observed only when params is not Pick, matching the check in
        // toInviteesRows.
        if (hasInvitees()) {
            attachToLifecycle(inviteesInteractor.observe(), ::onDataChanged, { throwable ->
                logE("Internal error retrieving invitees", throwable)
            })
        }

        attachToLifecycle(contactsInteractor.observe(schedulers.back()), ::onDataChanged, { throwable ->
            logE("Internal error retrieving contacts", throwable)
        })

        attachToLifecycle(
            groupsInteractor.observe(),
            {
                // Seeds the group states only on the first completed emission; groups that appear
                // later read as false through getOrElse.
                if (groupsStateMap.isEmpty() && it is Resource.Completed) {
                    it.data.forEach { groupsStateMap[it.id] = false }
                }
                this@ContactsViewModel.onDataChanged()
            },
            { throwable ->
                logE("Internal error retrieving groups", throwable)
            }
        )
    }

    //Public
    fun onContactRowClicked(contactRow: ContactRow) {
        when (contactRow) {
            is ContactRow.Invited -> if (contactRow.canRemove) selectedContacts.remove(contactRow.id)
            is ContactRow.Contact -> {
                // Tapping a picked contact removes it. An unpicked contact is added only if it is
                // not already invited and getUser finds it; when getUser finds nothing, the click
                // returns with no refresh. Adding a contact also leaves search mode.
                if (selectedContacts.remove(contactRow.id) == null && !isAlreadyInvited(contactRow.id)) {
                    val user = contactsInteractor.getUser(contactRow.id) ?: return
                    selectedContacts[contactRow.id] = user
                    shouldShowSearch = false
                }
            }
            is ContactRow.Group -> {
                val group = groupsInteractor.get().data?.firstOrNull { it.id == contactRow.id } ?: return
                val isSelected = groupsStateMap[contactRow.id] ?: false
                // Deselecting removes all of the group's members, even those shared with another
                // enabled group; the step after re-adds members of every other enabled group, so
                // shared members stay picked.
                if (isSelected) {
                    groupsStateMap[contactRow.id] = false
                    group.members.forEach { selectedContacts.remove(it.userId) }
                } else {
                    groupsStateMap[contactRow.id] = true
                    group.members.forEach { if (!isAlreadyInvited(it.userId)) selectedContacts[it.userId] = it }
                }
                groupsInteractor.get().data?.filter { groupsStateMap[it.id] == true && it.id != group.id }
                    ?.forEach { it.members.forEach { if (!isAlreadyInvited(it.userId)) selectedContacts[it.userId] = it } }
            }
            else -> Unit
        }
        // Reached for every row type unless a lookup above returned early.
        onDataChanged()
    }

    fun onDoneClicked() {
        // With nothing picked the request is cancelled, even when invitees exist.
        if (selectedContacts.values.isNotEmpty()) {
            val results = ContactsResult(selectedContacts.values.toList(), params)
            // GroupCreate results are sent without requestForDataId.
            if (params is ContactsParams.GroupCreate) {
                actions.onGroupsContactsSelected(results)
            } else {
                actions.onContactsSelected(results, params.requestForDataId)
            }
        } else {
            actions.onCancelContactsRequest(params.requestForDataId)
        }
    }

    fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        val shouldRefresh = shouldShowSearch != isVisible
        shouldShowSearch = isVisible
        if (shouldRefresh) onDataChanged()
    }

    fun onOpenSettingsClick() {
        // Reloads contacts, for example after permission is granted in settings; the new emission
        // refreshes the view through the observer set up in init.
        contactsInteractor.retry()
    }

    fun onSearchCleared() {
        val shouldRefresh = shouldShowSearch
        shouldShowSearch = false
        if (shouldRefresh) onDataChanged()
    }

    fun onSearchTermChanged(term: String) {
        // A non-empty term enters search mode, but an empty one does not leave it; only
        // onSearchCleared or a hidden keyboard does. The refresh comes from the currentSearch
        // setter, and only if the term changed.
        if (term.isNotEmpty()) shouldShowSearch = true
        currentSearch = term
    }

    fun onTabChanged(position: Int) {
        // The setter rebuilds only if the position differs; any position other than 0 shows
        // groups.
        selectedTab = position
    }
}
