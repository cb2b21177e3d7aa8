/*
 * Builds a GroupCreateViewModel directly, without its fragment, from repositories taken from an
 * AppDriver's Kodein graph, so the screen's rules run against the REST state that StandIns keeps.
 * Each screen starts with two preselected members and a title. The actions object records the
 * navigation callbacks the tests care about in calls. Each test then checks the screen's view
 * data, the shared OverlayViewModel and the groups the repository fetches.
 */
package com.here.mobility.catbus.usecases.groups

import androidx.lifecycle.Observer
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.groups.GroupsRepository
import com.here.mobility.catbus.core.model.invites.InvitesRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.NoOverlay
import com.here.mobility.catbus.framework.OverlayViewModel
import com.here.mobility.catbus.usecases.contacts.ContactsParams
import com.here.mobility.catbus.usecases.contacts.ContactsResult
import com.here.mobility.catbus.usecases.groups.create.GroupCreateActions
import com.here.mobility.catbus.usecases.groups.create.GroupCreateParams
import com.here.mobility.catbus.usecases.groups.create.GroupCreateViewModel
import com.here.mobility.stubs.server.StandIns
import com.here.mobility.stubs.server.Tokens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The new-group screen's rules, on its view model as GroupCreateFragment builds it from the app's graph. */
@RunWith(RobolectricTestRunner::class)
class GroupCreateRulesTest {
    @get:Rule
    val standIns = StandIns()
    /**
     * Lazy so the sign-up happens inside the test body, after the StandIns rule has been applied,
     * rather than when the test instance is constructed.
     */
    private val app by lazy { AppDriver(standIns).apply { signUp("+4915100000001", "Dana") } }
    private val calls = mutableListOf<String>()
    /**
     * Only the back-to-picker and created callbacks append to calls. Every other callback is a
     * no-op, so calls stays empty unless the screen navigates in one of those two ways.
     */
    private val actions = object : GroupCreateActions {
        override fun clearNotification(notificationId: Int) = Unit
        override fun onCancelGroupCreate() = Unit
        override fun onGoBackToPickContacts(preselectedUsers: List<User>) {
            // Records the ids still preselected, so "pick []" means the picker was reopened with
            // no member left.
            calls += "pick ${preselectedUsers.map { it.userId }}"
        }
        override fun onGroupCreated(groupId: String) {
            calls += "created"
        }
        override fun onContactsSelected(result: ContactsResult, requestId: Int) = Unit
        override fun onPickContacts(preselectedIds: List<User>, requestId: Int) = Unit
        override fun onPickGatheringContacts(gatheringId: String, preselectedIds: List<User>, requestId: Int) = Unit
        override fun onPickRideContacts(rideId: String, preselectedIds: List<User>, requestId: Int) = Unit
        override fun onPickGroupContacts(groupId: String, preselectedIds: List<User>, requestId: Int) = Unit
    }
    private val overlays = OverlayViewModel()
    /**
     * The !! fails the test at once if no user id can be read from the token that otherUser
     * returns.
     */
    private val anna by lazy { User(Tokens.userIdOf(app.otherUser("+4915100000002", "Anna"))!!, "Anna") }
    private val ben by lazy { User(Tokens.userIdOf(app.otherUser("+4915100000003", "Ben"))!!, "Ben") }
    private val groups by lazy { app.kodein.instance<GroupsRepository>() }

    /**
     * The observer is attached as soon as the view model is built, so its view data is observed
     * before any test reads viewDataValue.
     */
    private fun newGroup(title: String) = GroupCreateViewModel(
        GroupCreateParams(ContactsResult(listOf(anna, ben), ContactsParams.GroupCreate(title = title))),
        app.kodein.instance<AnalyticsRepository>(), actions, overlays, GroupsInteractor(groups, app.kodein.instance<InvitesRepository>()),
        app.kodein.instance<SchedulerProvider>()
    ).apply { observeViewDataForever(Observer { }) }

    @Test
    fun blankGroupTitleIsRefused() {
        val screen = newGroup("   ")
        assertFalse(screen.viewDataValue().canCreate)
        screen.onCreateGroup()
        // Waits until no creation is in progress, so the checks below see the settled outcome
        // rather than a request still running.
        app.until { !screen.viewDataValue().isCreating }
        assertEquals(emptyList<String>(), calls)
        assertEquals(NoOverlay, overlays.viewDataValue())
        // No group exists on the server, so the refused title sent no create request that
        // succeeded.
        assertEquals(emptyList<Any>(), groups.fetchGroups().blockingGet())
    }

    @Test
    fun removingTheLastMemberReopensThePicker() {
        val screen = newGroup("Family")
        screen.onMemberRemoved(anna.userId)
        assertEquals(listOf(ben.userId), screen.viewDataValue().members.map { it.id })
        assertEquals(emptyList<String>(), calls)

        // Removing the last member does not leave an empty group; it navigates back to the picker
        // with an empty preselection.
        screen.onMemberRemoved(ben.userId)
        assertEquals(listOf("pick []"), calls)
    }
}
