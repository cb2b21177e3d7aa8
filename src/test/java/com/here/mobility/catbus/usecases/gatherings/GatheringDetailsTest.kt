/*
 * An invited user opens another account's gathering from the gatherings tab, answers "Going",
 * shares its invitation link and opens its map. The other account is created by a raw signup call
 * and its id is taken from the response. Each step waits on the stub server's state or the started
 * intent before checking it.
 */
package com.here.mobility.catbus.usecases.gatherings

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.usecases.gatherings.map.GatheringMapFragment
import com.here.mobility.stubs.server.Settings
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
 * A gathering the user is invited to, opened from the gatherings tab: answered "going",
 * its invitation link shared, and shown on its map.
 */
@RunWith(RobolectricTestRunner::class)
class GatheringDetailsTest {
    @get:Rule val standIns = StandIns()
    private val app by lazy { AppDriver(standIns) }

    /** The shown sheet's row with this text, tapped. */
    private fun pickInSheet(text: String) {
        // Only waits for a dialog to be showing, then looks the text up in its window.
        app.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val row = app.viewWithText(text, ShadowDialog.getLatestDialog().window!!.decorView)!!
        // Climbs from the text to its first ancestor with a click listener and taps it; first
        // throws if none has one.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    @Test
    fun invitedUserAnswersSharesTheLinkAndSeesTheMap() {
        val me = app.signUp()
        // Takes the first user_id string value from the JSON reply; the !! fails the test if the
        // reply holds none.
        val other = Regex("\"user_id\":\"([^\"]+)\"").find(app.call("POST", "signup", null,
            "{\"phone_number\":\"+4915100000008\",\"full_name\":\"Ben Kurz\"}"))!!.groupValues[1]
        // Invited with no answer yet.
        val picnic = app.gathering(other, "Picnic", 3).apply { invitees[me] = "RSVP_UNSPECIFIED" }
        app.locate()
        app.start()

        app.openFromTab("Picnic")
        app.until { "Picnic" in app.texts() }
        app.click(R.id.rsvpButton)
        pickInSheet("Going")
        app.until { picnic.invitees[me] == "GOING" }

        shadowOf(app.activity).clickMenuItem(R.id.share_gathering)
        app.until { shadowOf(app.app).peekNextStartedActivity() != null }
        // The share goes out as a chooser; the real share intent is its EXTRA_INTENT.
        val shared = shadowOf(app.app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getCharSequenceExtra(Intent.EXTRA_TEXT)!!.toString()
            .endsWith("invites you to Picnic: ${Settings["invitation.url"]}gathering?gId=${picnic.id}"))

        app.click(R.id.mapOverlay)
        app.screen<GatheringMapFragment>()
        val toolbar = app.view<Toolbar>(R.id.toolbar)
        // The map's toolbar shows the place name from the seeded poi, with its address as
        // subtitle.
        app.until { toolbar.title == "Alexanderplatz" }
        assertEquals("Alexanderplatz 1, 10178 Berlin", toolbar.subtitle.toString())
    }
}
