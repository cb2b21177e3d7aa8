/*
 * Checks the profile tab end to end against the in-test REST server. One test checks that the
 * signed-up user's name, phone and group count show. It then picks a picture through a registered
 * gallery activity and waits for the server to store its bytes. The other test opens the edit
 * screen from the menu, sees a one-letter name refused with an alert, and saves a real name both
 * on screen and on the server.
 */
package com.here.mobility.catbus.usecases.profile

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.ComponentName
import android.net.Uri
import android.widget.TextView
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.usecases.profile.edit.ProfileEditFragment
import com.here.mobility.stubs.server.StandIns
import com.here.mobility.stubs.server.Tokens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream

/** The profile tab: the user's own profile and stats, the avatar and the name as they edit them. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule val standIns = StandIns()
    private val app = AppDriver(standIns)

    /** The profile tab shows GET users/self and its stats; a picture from the gallery is POSTed. */
    @Test
    fun profileShowsTheUserAndTheirStatsAndUploadsThePickedPicture() {
        val userId = app.signUp()
        // Creating one group through the API before start makes the groups count 1, which the test
        // waits for as the sign that the stats have loaded.
        app.call("POST", "groups", Tokens.issue(userId, 3600), "{\"name\":\"Choir\"}")
        app.start()
        app.click(R.id.profileNavItem)
        app.screen<ProfileDetailsFragment>()
        app.until { app.view<TextView>(R.id.groupsNumber).text == "1" }
        assertEquals(AppDriver.NAME, app.view<TextView>(R.id.profileUserName).text.toString())
        assertEquals(AppDriver.PHONE, app.view<TextView>(R.id.profileUserPhone).text.toString())

        // A 64-byte stream at a content Uri, so the picked image has data the app can read.
        val picture = Uri.parse("content://media/external/images/media/7")
        shadowOf(app.app.contentResolver).registerInputStream(picture, ByteArrayInputStream(ByteArray(64)))
        // A gallery activity that handles ACTION_GET_CONTENT for images, so the app's pick intent
        // resolves.
        shadowOf(app.app.packageManager).addActivityIfNotPresent(ComponentName("gallery", "Pick"))
        shadowOf(app.app.packageManager).addIntentFilterForActivity(ComponentName("gallery", "Pick"),
            IntentFilter(Intent.ACTION_GET_CONTENT).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*") })
        app.click(R.id.fabEditAvatar)
        // Item 1 of the avatar dialog starts the gallery pick, which is taken from the activity's
        // queue of started-for-result activities.
        app.pressDialogItem(1)
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Returns RESULT_OK with the picture's Uri as the gallery would, which the app then reads
        // and uploads.
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))

        // The upload is done once the server's user record points to an image; that image's stored
        // bytes must not be empty.
        app.until { app.server.users[userId]!!.imageId != null }
        assertTrue(app.server.images[app.server.users[userId]!!.imageId]!!.isNotEmpty())
    }

    /** Edit from the profile's menu; a one-letter name is refused with an alert, a real one PUT. */
    @Test
    fun nameUnderTwoLettersIsRefusedAndANewNameIsSaved() {
        val userId = app.signUp()
        app.start()
        app.click(R.id.profileNavItem)
        app.screen<ProfileDetailsFragment>()
        app.until { app.view<TextView>(R.id.profileUserName).text == AppDriver.NAME }
        shadowOf(app.activity).clickMenuItem(R.id.edit_profile)
        app.screen<ProfileEditFragment>()

        // One letter padded with spaces must bring up the name-length alert.
        app.type(R.id.profileEditName, " A ")
        app.click(R.id.profileEditSave)
        app.until { app.dialogTexts().contains(app.app.getString(R.string.profile_alert_message_namelength)) }
        app.pressDialog()
        // The refused name never reached the server.
        assertEquals(AppDriver.NAME, app.server.users[userId]!!.fullName)

        app.type(R.id.profileEditName, "Anna Maria Berg")
        app.click(R.id.profileEditSave)
        // A valid save goes back to the details screen, which must show the new name, and the
        // server must hold it too.
        app.screen<ProfileDetailsFragment>()
        app.until { app.view<TextView>(R.id.profileUserName).text == "Anna Maria Berg" }
        assertEquals("Anna Maria Berg", app.server.users[userId]!!.fullName)
    }
}
