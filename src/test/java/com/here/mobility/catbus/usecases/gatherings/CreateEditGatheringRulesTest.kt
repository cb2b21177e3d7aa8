/*
 * Checks two validation rules of the create and edit view models, built here with their
 * dependencies from the app's graph. An OverlayViewModel stands in for the screen's dialogs: the
 * test opens an overlay through the view model, then feeds the overlay's action or result to that
 * OverlayViewModel as a user would. It then asks validateInput for the error. All actions do
 * nothing, because only the returned errors and the view data are checked.
 */
package com.here.mobility.catbus.usecases.gatherings

import androidx.lifecycle.Observer
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.core.data.Day
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.places.PlacesRepository
import com.here.mobility.catbus.framework.OverlayViewModel
import com.here.mobility.catbus.usecases.base.RecurrenceResult
import com.here.mobility.catbus.usecases.contacts.ContactsResult
import com.here.mobility.catbus.usecases.gatherings.create.CreateEditGatheringData
import com.here.mobility.catbus.usecases.gatherings.create.CreateGatheringActions
import com.here.mobility.catbus.usecases.gatherings.create.EditGatheringActions
import com.here.mobility.catbus.usecases.gatherings.create.CreateEditGatheringViewModel.OverlayIds
import com.here.mobility.catbus.usecases.gatherings.create.CreateEditGatheringViewModel.ValidationError
import com.here.mobility.catbus.usecases.gatherings.create.CreateGatheringParams
import com.here.mobility.catbus.usecases.gatherings.create.CreateGatheringViewModel
import com.here.mobility.catbus.usecases.gatherings.create.EditGatheringMode
import com.here.mobility.catbus.usecases.gatherings.create.EditGatheringParams
import com.here.mobility.catbus.usecases.gatherings.create.EditGatheringViewModel
import com.here.mobility.catbus.usecases.gatherings.create.REQUEST_GATHERING_PLACE
import com.here.mobility.catbus.usecases.search.SearchResult
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The create and edit screen's rules, on the view models as CreateEditGatheringFragment builds them
 * from the app's graph (blank title and missing place: CreateGatheringTest).
 */
@RunWith(RobolectricTestRunner::class)
class CreateEditGatheringRulesTest {
    @get:Rule val standIns = StandIns()
    private val app by lazy { AppDriver(standIns) }
    /**
     * A getter, so each use reads app.kodein and the lazy driver is only built inside a test.
     */
    private val k get() = app.kodein
    /**
     * Both view models get this instance; the test drives the dialogs' outcomes through it.
     */
    private val overlays = OverlayViewModel()
    /**
     * One object implements both action interfaces, so either view model can take it.
     */
    private val actions = object : CreateGatheringActions, EditGatheringActions {
        override fun onGatheringCreated(gatheringId: String) = Unit
        override fun onGatheringEdit() = Unit
        override fun onGatheringDeleted() = Unit
        override fun onRequestGatheringPlace(requestId: Int) = Unit
        override fun clearNotification(notificationId: Int) = Unit
        override fun onContactsSelected(result: ContactsResult, requestId: Int) = Unit
        override fun onPickContacts(preselectedIds: List<User>, requestId: Int) = Unit
        override fun onPickGatheringContacts(gatheringId: String, preselectedIds: List<User>, requestId: Int) = Unit
        override fun onPickRideContacts(rideId: String, preselectedIds: List<User>, requestId: Int) = Unit
        override fun onPickGroupContacts(groupId: String, preselectedIds: List<User>, requestId: Int) = Unit
    }

    @Test
    fun recurrenceWithoutEndIsRefused() {
        app.signUp()
        // Starts the create form with empty params; the view data observer keeps viewDataValue
        // updated.
        val screen = CreateGatheringViewModel(CreateGatheringParams("", emptyList()), k.instance(), k.instance(), k.instance(),
            k.instance(), k.instance(), actions, overlays, k.instance(), k.instance()).apply { observeViewDataForever(Observer { }) }
        // What the search screen hands back: a suggestion it found, kept by the places repository.
        val found = k.instance<PlacesRepository>().requestSuggestions("Brandenburger", Location(52.52f, 13.40f)).blockingFirst().first()
        // The result carries only the place's id, so the view model resolves the place itself,
        // which is why the next line waits.
        screen.onResult(REQUEST_GATHERING_PLACE, SearchResult.Place(found.id))
        // Waiting for the place name means a missing place cannot be the error reported below.
        app.until { (screen.viewDataValue() as? CreateEditGatheringData.DisplayData)?.headerData?.placeName == "Brandenburger Tor" }
        // A non-blank title, so the blank-title rule does not answer first either.
        screen.onTitleChanged("Weekly run")
        // The end picker's clear button leaves the gathering without an end, then a weekday is picked.
        screen.onEndDateClicked()
        // The end picker is opened first, then its action 0 is performed on the END_DATE overlay.
        overlays.onOverlayActionPerformed(OverlayIds.END_DATE, 0)
        screen.onRepeatClicked()
        // A weekly recurrence on one weekday, still with no end.
        overlays.onOverlayResult(OverlayIds.RECURRENCE, RecurrenceResult(listOf(Day.MONDAY)))
        // Title and place are set, so the only rule left to fail is the recurrence needing an end.
        assertEquals(ValidationError.RECURRENT_GATHERING_REQUIRES_END_TIME, screen.validateInput())
    }

    @Test
    fun pastGatheringIsNeitherEditableNorDeletable() {
        app.signUp()
        // The gathering started 48 hours ago, so it lies in the past.
        val past = app.myGathering("Lunch", -48)
        val screen = EditGatheringViewModel(EditGatheringParams(EditGatheringMode.EDIT_INSTANCE_NO_RIDES, past), k.instance(),
            k.instance(), k.instance(), k.instance(), actions, overlays, k.instance(), k.instance()).apply { observeViewDataForever(Observer { }) }
        // The gathering loads asynchronously; validating before Edit data appears would not check
        // the past-gathering rule.
        app.until { screen.viewDataValue() is CreateEditGatheringData.DisplayData.Edit }
        assertEquals(ValidationError.PAST_GATHERING_IS_UNEDITABLE, screen.validateInput())
        // Both the method and the shown data's flag must deny deletion.
        assertFalse(screen.canDelete())
        assertFalse((screen.viewDataValue() as CreateEditGatheringData.DisplayData).canDelete)
    }
}
