package com.here.mobility.catbus.usecases.gatherings

import android.app.Application
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.here.mobility.catbus.core.data.Day
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.framework.OverlayViewModel
import com.here.mobility.catbus.model.DataLayer
import com.here.mobility.catbus.usecases.base.RecurrenceResult
import com.here.mobility.catbus.usecases.gatherings.create.CreateEditGatheringData
import com.here.mobility.catbus.usecases.gatherings.create.CreateEditGatheringViewModel.OverlayIds
import com.here.mobility.catbus.usecases.gatherings.create.CreateEditGatheringViewModel.ValidationError
import com.here.mobility.catbus.usecases.gatherings.create.CreateGatheringParams
import com.here.mobility.catbus.usecases.gatherings.create.CreateGatheringViewModel
import com.here.mobility.catbus.usecases.gatherings.create.EditGatheringMode
import com.here.mobility.catbus.usecases.gatherings.create.EditGatheringParams
import com.here.mobility.catbus.usecases.gatherings.create.EditGatheringViewModel
import com.here.mobility.catbus.usecases.gatherings.create.REQUEST_GATHERING_PLACE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The create and edit screen's rules, on the view models as CreateEditGatheringFragment builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateEditGatheringRulesTest {
    private val gatherings = GatheringsData(DataLayer(ApplicationProvider.getApplicationContext()))
    private val overlays = OverlayViewModel()

    @After
    fun stop() = gatherings.data.stop()

    private fun newGathering() = CreateGatheringViewModel(CreateGatheringParams("", emptyList()),
        gatherings.places, gatherings.profile, gatherings.createInteractor(), gatherings.covers(), gatherings.remoteParams,
        gatherings.actions, overlays, gatherings.schedulers, gatherings.flags).apply { observeViewDataForever(Observer { }) }

    @Test
    fun blankTitleAndMissingPlaceAreRefused() {
        val screen = newGathering()
        screen.onTitleChanged("   ")
        assertEquals(ValidationError.GATHERING_REQUIRES_TITLE, screen.validateInput())
        screen.onTitleChanged("Lunch")
        assertEquals(ValidationError.GATHERING_REQUIRES_PLACE, screen.validateInput())
    }

    @Test
    fun recurrenceWithoutEndIsRefused() {
        val screen = newGathering()
        screen.onResult(REQUEST_GATHERING_PLACE, gatherings.searchPlace("Brandenburger"))
        gatherings.until { (screen.viewDataValue() as? CreateEditGatheringData.DisplayData)?.headerData?.placeName == "Brandenburger Tor" }
        screen.onTitleChanged("Weekly run")
        // The end picker's clear button leaves the gathering without an end, then a weekday is picked.
        screen.onEndDateClicked()
        overlays.onOverlayActionPerformed(OverlayIds.END_DATE, 0)
        screen.onRepeatClicked()
        overlays.onOverlayResult(OverlayIds.RECURRENCE, RecurrenceResult(listOf(Day.MONDAY)))
        assertEquals(ValidationError.RECURRENT_GATHERING_REQUIRES_END_TIME, screen.validateInput())
    }

    @Test
    fun pastGatheringIsNeitherEditableNorDeletable() {
        val past = gatherings.gathering(Now.asLocalDateTime.minusDays(2))
        val screen = EditGatheringViewModel(EditGatheringParams(EditGatheringMode.EDIT_INSTANCE_NO_RIDES, past.info.id),
            gatherings.places, gatherings.createInteractor(), gatherings.covers(), gatherings.remoteParams,
            gatherings.actions, overlays, gatherings.schedulers, gatherings.flags).apply { observeViewDataForever(Observer { }) }
        gatherings.until { screen.viewDataValue() is CreateEditGatheringData.DisplayData.Edit }
        assertEquals(ValidationError.PAST_GATHERING_IS_UNEDITABLE, screen.validateInput())
        assertFalse(screen.canDelete())
        assertFalse((screen.viewDataValue() as CreateEditGatheringData.DisplayData).canDelete)
    }
}
