/*
 * Edits one occurrence of the user's recurring gathering through its details screen, then deletes
 * the whole series and a separate one-off gathering, checking the stub server after each step.
 * Both gatherings are created through the repository before the app starts, so they are already on
 * the tab. Edit and delete are reached through the details screen's options menu, and each step
 * then confirms through a dialog.
 */
package com.here.mobility.catbus.usecases.gatherings

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Day
import com.here.mobility.catbus.core.data.Recurrence
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.usecases.gatherings.create.CreateEditGatheringFragment
import com.here.mobility.catbus.usecases.gatherings.details.GatheringDetailsFragment
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The user's weekly gathering edited from its details (this occurrence), then all its
 * occurrences deleted; a one-off gathering deleted from its details.
 */
@RunWith(RobolectricTestRunner::class)
class EditDeleteGatheringTest {
    @get:Rule val standIns = StandIns()
    private val app by lazy { AppDriver(standIns) }

    /**
     * Triggers the options item directly on the activity, without opening the menu.
     */
    private fun menu(id: Int) = shadowOf(app.activity).clickMenuItem(id)

    @Test
    fun occurrenceEditedThenSeriesAndOneOffDeleted() {
        app.signUp()
        // Starts in two hours, repeats on two weekdays and ends two months from now.
        val yoga = app.myGathering("Yoga", 2, Recurrence(listOf(Day.MONDAY, Day.THURSDAY), Now.asLocalDateTime.plusMonths(2)))
        val lunch = app.myGathering("Lunch", 3)
        app.start()

        app.openFromTab("Yoga")
        app.until { "Yoga" in app.texts() }
        menu(R.id.gathering_edit_instance)
        app.screen<CreateEditGatheringFragment>()
        // The gathering may come again from the store while the screen loads; each time resets the form.
        repeat(50) { app.until { true }; Thread.sleep(10) }
        assertEquals("Yoga", app.view<EditText>(R.id.title).text.toString())
        app.type(R.id.title, "Yoga at noon")
        // The start moves too; the edited title stays.
        app.click(R.id.startTime)
        app.until { ShadowDialog.getLatestDialog() is TimePickerDialog }
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // Moves the minute by half an hour within the same hour, e.g. 45 becomes 15, so the start
        // changes without touching the hour.
        picker.updateTime(shadowOf(picker).hourOfDay, (shadowOf(picker).minute + 30) % 60)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.click(R.id.createButton)
        // Confirms the save in the dialog that follows.
        app.pressDialog()
        app.screen<GatheringDetailsFragment>()
        // The stored record under the same id must carry the new title.
        app.until { app.server.gatherings[yoga]?.title == "Yoga at noon" }

        menu(R.id.gathering_delete_recurrence)
        app.pressDialog()
        // Deleting the series removes the record from the server.
        app.until { yoga !in app.server.gatherings }

        app.openFromTab("Lunch")
        menu(R.id.gathering_delete_instance)
        app.pressDialog()
        app.until { lunch !in app.server.gatherings }
        // Both deletions together leave the server empty.
        assertTrue(app.server.gatherings.isEmpty())
    }
}
