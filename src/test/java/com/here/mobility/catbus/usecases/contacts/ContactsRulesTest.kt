/*
 * Checks the contact picker's rules mostly on a ContactsViewModel built by hand, recording what it
 * reports through a stub ContactsActions, and once on the real picker screen for a refused
 * permission. Each test signs up, grants the contacts permission (or refuses it on screen), then
 * polls with app.until for the rows, which load asynchronously. It then clicks rows and Done and
 * compares the whole calls log. The constructor replaces the device address book, so every test
 * starts from the same two contacts plus any it adds itself.
 */
package com.here.mobility.catbus.usecases.contacts

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.core.model.groups.GroupsRepository
import com.here.mobility.catbus.core.model.invites.InvitesRepository
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.usecases.groups.GroupTemplate
import com.here.mobility.catbus.usecases.groups.GroupsInteractor
import com.here.mobility.catbus.usecases.invitees.InviteesInteractor
import com.here.mobility.stubs.server.StandIns
import com.here.mobility.stubs.server.Tokens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The contact picker's rules, on its view model as ContactsFragment builds it from the app's and
 * MainActivity's graphs, and on the picker screen itself for the denied permission.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsRulesTest {
    /**
     * The driver is lazy, so it is built on first use inside the test body, after the rule has
     * wrapped the test, and not when JUnit constructs the instance.
     */
    @get:Rule val standIns = StandIns()
    private val app by lazy { AppDriver(standIns) }
    /**
     * An ordered log of the callbacks the view model makes; assertions compare the whole list, so
     * any extra or missing callback fails a test.
     */
    private val calls = mutableListOf<String>()
    /**
     * Only selection and cancellation are recorded; the other callbacks do nothing because no test
     * checks them.
     */
    private val actions = object : ContactsActions {
        override fun clearNotification(notificationId: Int) = Unit
        override fun onContactsSelected(result: ContactsResult, requestForDataId: Int) {
            // Logs the picked phone numbers in the result's order, so one picked contact logs a
            // one-element list.
            calls += "selected ${result.selected.map { it.phone }}"
        }
        override fun onGroupsContactsSelected(result: ContactsResult) = Unit
        override fun onCancelContactsRequest(requestForDataId: Int) {
            // Logs the request id so a test can check that the cancel carries the id it passed in
            // ContactsParams.
            calls += "cancelled $requestForDataId"
        }
    }

    /**
     * JUnit makes a new instance for each test, and install clears the rows, so no test sees
     * another test's contacts.
     */
    init {
        DeviceContacts.install()
        DeviceContacts.add(1, "Anna", "+4915100000002")
        DeviceContacts.add(2, "Ben", "+4915100000003")
    }

    /** The picker's view model, its parts from the app's graph and the contacts interactor from MainActivity's. */
    private fun picker(params: ContactsParams): ContactsViewModel {
        // k is the app-level graph; the graph from the started activity's injector supplies only
        // the first instance() argument below.
        val k = app.kodein
        val screenGraph = app.start().injector.kodein().value
        // The interactors are built here from repositories, and InviteesInteractor takes the
        // params' query; the empty observer keeps the view data live so viewDataValue reflects
        // updates.
        return ContactsViewModel(params, actions, screenGraph.instance(), GroupsInteractor(k.instance<GroupsRepository>(),
            k.instance<InvitesRepository>()), InviteesInteractor(params.query, k.instance(), k.instance(), k.instance()), k.instance()
        ).apply { observeViewDataForever(Observer { }) }
    }

    /**
     * Yields only the Contact rows of a PickerList state; any other state gives an empty list, so
     * app.until on the size keeps polling instead of throwing.
     */
    private fun ContactsViewModel.contacts() =
        (viewDataValue() as? ContactsData.PickerList)?.items.orEmpty().filterIsInstance<ContactRow.Contact>()

    @Test
    fun doneWithNoContactPickedCancels() {
        app.signUp()
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val picker = picker(ContactsParams.Ride("r1", requestForDataId = 102))
        // Waits until both installed contacts are listed before Done, so the cancel is not caused
        // by an unloaded list.
        app.until { picker.contacts().size == 2 }

        // Nothing is selected, so Done must report a cancel and not an empty selection.
        picker.onDoneClicked()
        // Exactly one callback: the cancel with the id given in the params.
        assertEquals(listOf("cancelled 102"), calls)
    }

    @Test
    fun invitedContactsAreLocked() {
        app.signUp()
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Registers the first installed contact's number as another user; the id taken from its
        // token is what the contact rows' ids are compared with.
        val anna = Tokens.userIdOf(app.otherUser("+4915100000002", "Anna"))!!
        val place = Poi("p1", "Brandenburger Tor", Location(52.516275f, 13.377704f), "Pariser Platz 1, 10117 Berlin")
        // Creates a private gathering two hours ahead with that user already invited, so the
        // picker for it starts with them preselected.
        val gathering = app.kodein.instance<GatheringsRepository>().createGathering(GatheringContent.Info(title = "Lunch",
            startTime = Now.asLocalDateTime.plusHours(2), poi = place, visibility = GatheringVisibility.PRIVATE),
            listOf(User(anna)), null).blockingGet()
        val picker = picker(ContactsParams.Gathering(gathering.info.id, requestForDataId = 101))
        // Waits for the row to be selected, not only listed, because the preselection must be in
        // place before the clicks.
        app.until { picker.contacts().any { it.id == anna && it.selected } }

        val invited = picker.contacts().single { it.id == anna }
        // Clicking an invited contact must not deselect it.
        picker.onContactRowClicked(invited)
        assertTrue(picker.contacts().single { it.id == anna }.selected)
        picker.onContactRowClicked(picker.contacts().single { it.name == "Ben" })
        picker.onDoneClicked()
        // Only the newly picked contact's number is reported; the already invited one is left out
        // of the result.
        assertEquals(listOf("selected [+4915100000003]"), calls)
        val rows = (picker.viewDataValue() as ContactsData.PickerList).invitees.filterIsInstance<ContactRow.Invited>()
        // Comparing with listOf(false) also checks that there is exactly one invited row for that
        // user.
        assertEquals(listOf(false), rows.filter { it.id == anna }.map { it.canRemove })
    }

    /** A contact whose first number is of another type is invited on its work mobile number. */
    @Test
    fun contactIsPickedWithItsWorkMobileNumber() {
        // Two rows share id 3, so one contact gets two numbers: first one of another type, then a
        // work mobile.
        DeviceContacts.add(3, "Cleo", "+49301234567", ContactsContract.CommonDataKinds.Phone.TYPE_OTHER)
        DeviceContacts.add(3, "Cleo", "+4915100000004", ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE)
        app.signUp()
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val picker = picker(ContactsParams.Ride("r1", requestForDataId = 102))
        // Three contacts: the two installed ones plus a single row for the contact with two
        // numbers.
        app.until { picker.contacts().size == 3 }

        picker.onContactRowClicked(picker.contacts().single { it.name == "Cleo" })
        picker.onDoneClicked()
        // The work mobile number is reported, although it is the contact's second row.
        assertEquals(listOf("selected [+4915100000004]"), calls)
    }

    /** The picker opened from a group template on the GROUPS tab; the permission refused, then its dialog cancelled. */
    @Test
    fun contactsAreDeniedWithoutThePermission() {
        app.signUp()
        app.start()
        app.click(R.id.groupsNavItem)
        val templates = app.view<RecyclerView>(R.id.recyclerCreateGroupTemplate)
        // Waits until every template card is bound; the click below picks FRIENDS by ordinal,
        // relying on the list following the enum's order.
        app.until { templates.childCount == GroupTemplate.values().size }
        templates.getChildAt(GroupTemplate.FRIENDS.ordinal).performClick()
        val picker = app.screen<ContactsFragment>().requireView()
        // Polls until the activity has asked for the contacts permission, which the picker screen
        // requests on opening.
        app.until { shadowOf(app.activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.READ_CONTACTS) == true }
        val request = shadowOf(app.activity).lastRequestedPermission
        // Hands the activity a denial, as the system would after the user refuses.
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Cancels the dialog that follows the denial.
        app.pressDialog(DialogInterface.BUTTON_NEGATIVE)

        // With the permission refused, only the placeholder shows and no contact name reaches the
        // screen.
        app.until { picker.findViewById<View>(R.id.placeHolder).isShown }
        assertFalse(picker.findViewById<View>(R.id.contactsList).isShown)
        assertFalse("Anna" in app.texts(picker))
    }
}
