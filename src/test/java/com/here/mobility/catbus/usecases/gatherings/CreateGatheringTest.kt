/*
 * Drives the real create screen from the gatherings tab's "New gathering" through to the stub
 * server's stored gathering. The first test taps create with no title and then with no place,
 * checking each refusal's toast and that nothing was stored. It then fills the place through the
 * search screen, changes the cover and sets a weekly recurrence on two days. The second test only
 * switches privacy to Public. Every tap on create goes through create() so that consecutive taps
 * are not swallowed by the screen's throttle.
 */
package com.here.mobility.catbus.usecases.gatherings

import android.os.Looper
import android.view.View
import android.widget.CheckedTextView
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.usecases.gatherings.create.CreateEditGatheringFragment
import com.here.mobility.catbus.usecases.gatherings.details.GatheringDetailsFragment
import com.here.mobility.catbus.usecases.search.SearchFragment
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A gathering created from the gatherings tab's "New gathering": refused while it has no title
 * or no place, then made with a place found by search, the next cover photo and a weekly recurrence;
 * one made Public is stored public.
 */
@RunWith(RobolectricTestRunner::class)
class CreateGatheringTest {
    @get:Rule val standIns = StandIns()
    private val app by lazy { AppDriver(standIns) }

    /**
     * The latest dialog must be an AlertDialog and must hold the view, or the cast or the !!
     * throws.
     */
    private fun <T : View> dialogView(id: Int): T = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<T>(id)!!

    /** The create button, once the screen's throttle lets a second tap through. */
    private fun create() {
        // Runs the main looper 300 ms ahead, executing tasks due in that time, before tapping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        app.click(R.id.createButton)
    }

    /** The gatherings tab's "New gathering" form, the device's position known. */
    private fun newGathering() {
        // The position is set before the app starts.
        app.locate()
        app.start()
        app.click(R.id.gatheringsNavItem)
        app.row("New gathering").performClick()
        app.screen<CreateEditGatheringFragment>()
    }

    /** Brandenburger Tor as the place, found by search. */
    private fun place() {
        app.click(R.id.placeOnClick)
        app.screen<SearchFragment>()
        // Sets the position again on every poll until the search screen stops showing its locating
        // text; searching before that could miss the result.
        app.until { app.locate(); "Finding your location…" !in app.texts() }
        app.type(R.id.searchToolbarText, "Brandenburger")
        app.row("Brandenburger Tor").performClick()
        app.screen<CreateEditGatheringFragment>()
        // Back on the form, the place counts as set once its name is shown.
        app.until { "Brandenburger Tor" in app.texts() }
    }

    @Test
    fun gatheringCreatedWithPlaceCoverAndRecurrence() {
        val me = app.signUp()
        newGathering()
        // The first tap waits for the button to be enabled, so the title refusal below is not a
        // disabled-button no-op.
        app.until { app.view<View>(R.id.createButton).isEnabled }

        create()
        app.until { ShadowToast.getTextOfLatestToast() == "Please fill in: title" }
        app.type(R.id.title, "Weekly run")
        create()
        app.until { ShadowToast.getTextOfLatestToast() == "Please fill in: place" }
        // Both refusals must leave the server without any gathering.
        assertTrue(app.server.gatherings.isEmpty())

        place()

        // One tap on change cover; the stored cover checked below is the one this single change
        // picks.
        app.click(R.id.gatheringChangeCover)
        app.click(R.id.recurrenceOnClick)
        app.until { app.dialogTexts().isNotEmpty() }
        dialogView<CheckedTextView>(R.id.weekly).performClick()
        // Picks whichever of the two days is still unchecked; the check for two weekdays below
        // only holds if exactly one of them was already on.
        val other = listOf(R.id.monday, R.id.tuesday).map { dialogView<CheckedTextView>(it) }.first { !it.isChecked }
        other.performClick()
        app.pressDialog()
        create()

        // Reaching the details screen is what shows creation finished.
        app.screen<GatheringDetailsFragment>()
        val made = app.server.gatherings.values.single()
        assertEquals(listOf("Weekly run", me, "Brandenburger Tor", "cover-forest"),
            listOf(made.title, made.organizerId, (made.poi as Map<*, *>)["name"], made.coverImageId))
        assertEquals(2, ((made.recurrence as Map<*, *>)["weekdays"] as List<*>).size)
    }

    @Test
    fun gatheringCreatedPublic() {
        app.signUp()
        newGathering()
        app.type(R.id.title, "Evening sketching")
        place()
        app.click(R.id.privacyOnClick)
        app.until { app.dialogTexts().isNotEmpty() }
        dialogView<RadioButton>(R.id.publicOverlay).performClick()
        app.pressDialog()
        create()
        app.screen<GatheringDetailsFragment>()
        // The server stores visibility as a string.
        assertEquals("PUBLIC", app.server.gatherings.values.single().visibility)
    }
}
