package com.here.mobility.catbus.usecases.groups

import android.app.Application
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.framework.NoOverlay
import com.here.mobility.catbus.framework.OverlayViewModel
import com.here.mobility.catbus.model.DataLayer
import com.here.mobility.catbus.usecases.contacts.ContactsParams
import com.here.mobility.catbus.usecases.contacts.ContactsResult
import com.here.mobility.catbus.usecases.contacts.PeopleData
import com.here.mobility.catbus.usecases.groups.create.GroupCreateActions
import com.here.mobility.catbus.usecases.groups.create.GroupCreateParams
import com.here.mobility.catbus.usecases.groups.create.GroupCreateViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The new-group screen's rules, on its view model as GroupCreateFragment builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupCreateRulesTest {
    private val people = PeopleData(DataLayer(ApplicationProvider.getApplicationContext()))
    private val calls = mutableListOf<String>()
    private val actions = object : GroupCreateActions {
        override fun clearNotification(notificationId: Int) = Unit
        override fun onCancelGroupCreate() = Unit
        override fun onGoBackToPickContacts(preselectedUsers: List<User>) {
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
    private val anna = User(people.data.signUp("+4915100000002"), "Anna")
    private val ben = User(people.data.signUp("+4915100000003"), "Ben")

    @After
    fun stop() = people.data.stop()

    private fun newGroup(title: String) = GroupCreateViewModel(
        GroupCreateParams(ContactsResult(listOf(anna, ben), ContactsParams.GroupCreate(title = title))),
        people.data.analytics, actions, overlays, people.groupsInteractor(), people.schedulers
    ).apply { observeViewDataForever(Observer { }) }

    @Test
    fun blankGroupTitleIsRefused() {
        val screen = newGroup("   ")
        assertFalse(screen.viewDataValue().canCreate)
        screen.onCreateGroup()
        people.until { !screen.viewDataValue().isCreating }
        assertEquals(emptyList<String>(), calls)
        assertEquals(NoOverlay, overlays.viewDataValue())
        assertEquals(emptyList<Any>(), people.groups.fetchGroups().blockingGet())
    }

    @Test
    fun removingTheLastMemberReopensThePicker() {
        val screen = newGroup("Family")
        screen.onMemberRemoved(anna.userId)
        assertEquals(listOf(ben.userId), screen.viewDataValue().members.map { it.id })
        assertEquals(emptyList<String>(), calls)

        screen.onMemberRemoved(ben.userId)
        assertEquals(listOf("pick []"), calls)
    }
}
