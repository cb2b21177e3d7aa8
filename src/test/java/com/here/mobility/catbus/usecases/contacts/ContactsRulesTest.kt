package com.here.mobility.catbus.usecases.contacts

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.framework.RequestDialog
import com.here.mobility.catbus.framework.RequestPermissions
import com.here.mobility.catbus.model.DataLayer
import com.here.mobility.catbus.usecases.base.DialogData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The contact picker's rules, on its view model as ContactsFragment builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactsRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val people = PeopleData(DataLayer(app))
    private val calls = mutableListOf<String>()
    private val actions = object : ContactsActions {
        override fun clearNotification(notificationId: Int) = Unit
        override fun onContactsSelected(result: ContactsResult, requestForDataId: Int) {
            calls += "selected ${result.selected.map { it.phone }}"
        }
        override fun onGroupsContactsSelected(result: ContactsResult) = Unit
        override fun onCancelContactsRequest(requestForDataId: Int) {
            calls += "cancelled $requestForDataId"
        }
    }

    init {
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        DeviceContacts.rows.clear()
        DeviceContacts.add(1, "Anna", "+4915100000002")
        DeviceContacts.add(2, "Ben", "+4915100000003")
    }

    @After
    fun stop() = people.data.stop()

    private fun picker(params: ContactsParams): ContactsViewModel = ContactsViewModel(params, actions, people.contactsInteractor(),
        people.groupsInteractor(), people.inviteesInteractor(params.query), people.schedulers).apply {
        observeViewDataForever(Observer { })
    }

    private fun ContactsViewModel.contacts() =
        (viewDataValue() as? ContactsData.PickerList)?.items.orEmpty().filterIsInstance<ContactRow.Contact>()

    @Test
    fun doneWithNoContactPickedCancels() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val picker = picker(ContactsParams.Ride("r1", requestForDataId = 102))
        people.until { picker.contacts().size == 2 }

        picker.onDoneClicked()
        assertEquals(listOf("cancelled 102"), calls)
    }

    @Test
    fun invitedContactsAreLocked() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val anna = people.data.signUp("+4915100000002")
        val place = Poi("p1", "Brandenburger Tor", Location(52.516275f, 13.377704f), "Pariser Platz 1, 10117 Berlin")
        val gathering = people.data.gatherings.createGathering(GatheringContent.Info(title = "Lunch",
            startTime = Now.asLocalDateTime.plusHours(2), poi = place, visibility = GatheringVisibility.PRIVATE),
            listOf(User(anna)), null).blockingGet()
        val picker = picker(ContactsParams.Gathering(gathering.info.id, requestForDataId = 101))
        people.until { picker.contacts().any { it.id == anna && it.selected } }

        val invited = picker.contacts().single { it.id == anna }
        picker.onContactRowClicked(invited)
        assertTrue(picker.contacts().single { it.id == anna }.selected)
        picker.onContactRowClicked(picker.contacts().single { it.name == "Ben" })
        picker.onDoneClicked()
        assertEquals(listOf("selected [+4915100000003]"), calls)
        val rows = (picker.viewDataValue() as ContactsData.PickerList).invitees.filterIsInstance<ContactRow.Invited>()
        assertEquals(listOf(false), rows.filter { it.id == anna }.map { it.canRemove })
    }

    @Test
    fun contactsAreDeniedWithoutThePermission() {
        val picker = picker(ContactsParams.Pick(requestForDataId = 100))
        people.until { people.permissions.viewDataValue() is RequestPermissions }
        val request = people.permissions.viewDataValue() as RequestPermissions
        people.permissions.onPermissionRequestResult(request.requestCode, request.permissions.toTypedArray(),
            intArrayOf(PackageManager.PERMISSION_DENIED), listOf(true))
        val dialog = (people.permissions.viewDataValue() as RequestDialog).overlay as DialogData
        people.permissions.onOverlayActionPerformed(dialog.overlayId, dialog.cancel!!.actionId)

        people.until { picker.viewDataValue().hasDeniedContactsPermission }
        assertTrue(picker.contacts().isEmpty())
    }
}
