package com.here.mobility.catbus.usecases

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.github.salomonbrys.kodein.instance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.api.AppEnvironment
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.usecases.about.InfoFragment
import com.here.mobility.catbus.usecases.gatherings.details.GatheringDetailsFragment
import com.here.mobility.catbus.usecases.main.MainActivity
import com.here.mobility.catbus.usecases.profile.pressDialogItem
import com.here.mobility.catbus.usecases.rides.MyRidesListFragment
import com.here.mobility.catbus.usecases.rides.details.RideDetailsFragment
import com.here.mobility.catbus.usecases.signup.SignupEnterPhoneFragment
import com.here.mobility.catbus.usecases.signup.SignupEnterPinCodeFragment
import com.here.mobility.catbus.usecases.signup.SignupEnterUserInfoFragment
import com.here.mobility.catbus.usecases.signup.UploadPictureFragment
import com.here.mobility.catbus.usecases.signup.choose_country_code.ChooseCountryCodeFragment
import com.here.mobility.catbus.usecases.signup.choose_country_code.CountryCodeAdapter
import com.here.mobility.catbus.usecases.welcome.WelcomeFragment
import com.here.mobility.stubs.server.Settings
import com.here.mobility.stubs.server.StandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.time.OffsetDateTime

/** The account jobs from the app's start (MainActivity) against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * The rule is exposed through its getter so JUnit finds it, and it is declared before the
     * driver because property initializers run in order and the driver takes it.
     */
    @get:Rule
    val standIns = StandIns()
    private val app = AppDriver(standIns)

    /**
     * The published values belong to the class, not to this test, so a higher minimum version set
     * by one test would still show the update dialog in the next without this clear.
     */
    @After
    fun unpublish() = FirebaseRemoteConfig.published.clear()

    /** The terms open in InfoFragment; then country code and phone, SMS PIN, name, picture skipped, the landing.
     * A launch in between resumes where sign-up stopped. */
    @Test
    fun welcomeTermsThenSignUpByPhoneToTheLanding() {
        app.start()
        app.screen<WelcomeFragment>()
        val legal = app.view<TextView>(R.id.welcomeLegalText)
        val terms = app.activity.getString(R.string.welcome_legal_terms)
        (legal.text as Spanned).run { getSpans(indexOf(terms), indexOf(terms) + 1, ClickableSpan::class.java) }.single().onClick(legal)
        app.screen<InfoFragment>()
        // until polls, so this waits for the WebView to have loaded the exact terms address of the
        // web environment.
        app.until { shadowOf(app.view<WebView>(R.id.webView)).lastLoadedUrl == AppEnvironment.mobilityWeb.terms }
        // Back returns to the welcome screen, which shows that the terms page was stacked over it
        // rather than replacing it.
        app.activity.onBackPressed()

        app.screen<WelcomeFragment>()
        app.click(R.id.welcomeStartButton)
        app.screen<SignupEnterPhoneFragment>()
        // A separate launch at this point already resumes on the phone step, so starting sign-up
        // is stored before a number is entered.
        assertTrue(launchShows() is SignupEnterPhoneFragment)
        app.click(R.id.countryCode)
        app.screen<ChooseCountryCodeFragment>()
        val countries = app.view<RecyclerView>(R.id.countryCodeRecycler).adapter as CountryCodeAdapter
        // The country list arrives asynchronously and stays null until then; indexing it earlier
        // would throw on the !! below.
        app.until { countries.countries != null }
        // RecyclerView only creates views for rows near the visible range, so the list is scrolled
        // to the first country with that phone code before its row is looked up by text.
        app.view<RecyclerView>(R.id.countryCodeRecycler).scrollToPosition(countries.countries!!.indexOfFirst { it.phoneCode == "+49" })
        app.row("Germany").performClick()
        // Both conditions are needed: the picker must have closed, and the phone screen must show
        // the chosen code.
        app.until { app.screen is SignupEnterPhoneFragment && app.view<TextView>(R.id.countryCode).text.toString() == "+49" }
        // The country code is chosen separately, so only the rest of the number is typed;
        // removePrefix leaves the number whole if it does not start with that code.
        app.type(R.id.phone, AppDriver.PHONE.removePrefix("+49"))
        app.click(R.id.nextButton)
        app.screen<SignupEnterPinCodeFragment>()
        app.type(R.id.pin_code_pin_hidden_edit_text, app.pin())
        app.click(R.id.nextButton)
        app.screen<SignupEnterUserInfoFragment>()
        // After the PIN is accepted, a new launch resumes on the name step instead of the phone
        // step.
        assertTrue(launchShows() is SignupEnterUserInfoFragment)
        app.type(R.id.fullName, AppDriver.NAME)
        app.click(R.id.nextButton)
        app.screen<UploadPictureFragment>()
        app.click(R.id.uploadSkipButton)
        app.screen<MyRidesListFragment>()
        // single() also checks that sign-up created exactly one user on the server, not none or a
        // duplicate.
        assertEquals(AppDriver.NAME, app.server.users.values.single().fullName)
    }

    /** On the picture step the camera writes the photo to the file the app hands it and, as many
     * camera apps do, returns no data; the app was closed while the camera ran. The photo is uploaded. */
    @Test
    fun cameraPhotoWithNoDataBackIsUploadedAfterTheAppWasClosed() {
        app.start()
        app.screen<WelcomeFragment>()
        app.click(R.id.welcomeStartButton)
        app.screen<SignupEnterPhoneFragment>()
        // Here the whole number, prefix included, goes into the phone field without opening the
        // country picker.
        app.type(R.id.phone, AppDriver.PHONE)
        app.click(R.id.nextButton)
        app.screen<SignupEnterPinCodeFragment>()
        app.type(R.id.pin_code_pin_hidden_edit_text, app.pin())
        app.click(R.id.nextButton)
        app.screen<SignupEnterUserInfoFragment>()
        app.type(R.id.fullName, AppDriver.NAME)
        app.click(R.id.nextButton)
        app.screen<UploadPictureFragment>()

        // Registers a camera activity that answers ACTION_IMAGE_CAPTURE with the default category,
        // which an implicit start needs, so the app finds a handler for its capture intent.
        shadowOf(app.app.packageManager).addActivityIfNotPresent(ComponentName("camera", "Shoot"))
        shadowOf(app.app.packageManager).addIntentFilterForActivity(ComponentName("camera", "Shoot"),
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        app.click(R.id.uploadCameraButton)
        app.pressDialogItem(0)
        // The recorded start keeps both the intent and its request code; the code is needed to
        // deliver the result to the same request later.
        val shot = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        // The address the app handed to the camera for its output; !! fails the test if the app
        // sent none.
        val photo = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Plays the camera's part: reading that address now yields 64 bytes, so the upload has a
        // non-empty photo.
        shadowOf(app.app.contentResolver).registerInputStream(photo, ByteArrayInputStream(ByteArray(64)))

        val state = Bundle()
        // Pause, stop, save and destroy in that order, as the system does when it closes the
        // activity; the bundle is all the new activity gets back.
        app.controller.pause().stop().saveInstanceState(state).destroy()
        val back = Robolectric.buildActivity(MainActivity::class.java).setup(state)
        // The driver's screen and view lookups follow its controller, so it must point at the new
        // activity.
        app.controller = back
        // Destroys the restored activity at the end of the test if nothing else has.
        standIns.atEnd += { if (!back.get().isDestroyed) back.pause().stop().destroy() }
        app.screen<UploadPictureFragment>()
        // RESULT_OK with null data, as cameras that wrote to the output address return; the app
        // can only find the photo through the address it kept in its saved state.
        shadowOf(app.activity).callOnActivityResult(shot.requestCode, Activity.RESULT_OK, null)

        app.until { app.server.users.values.single().imageId != null }
        // The stored image must hold content, here the 64 bytes registered for the camera's
        // output.
        assertTrue(app.server.images[app.server.users.values.single().imageId]!!.isNotEmpty())
    }

    /** A signed-up user starts on the rides list with no dialog (the default minimum version is
     * below the app's); once the config server publishes a higher one, the remote config fetch that
     * CatbusApplication runs at start (run again here) brings the sticky update dialog, which leads
     * to the store and closes the app. */
    @Test
    fun signedUpUserLandsOnRidesAndIsSentToUpdateWhenTheRemoteConfigAsks() {
        app.signUp()
        app.start()
        app.screen<MyRidesListFragment>()
        // Signed up users skip the welcome flow, and with nothing published the start shows no
        // dialog.
        assertTrue(app.dialogTexts().isEmpty())

        FirebaseRemoteConfig.published["force_update_min_version"] = "10500"
        // The fetch at start ran before the higher version was published, so initialize is called
        // again to pick it up.
        app.kodein.instance<FeatureFlagRepository>().initialize()
        app.until { app.activity.getString(R.string.main_outdatedapp_dialog_message) in app.dialogTexts() }
        app.pressDialog()
        // The store is told apart by the package of the next started intent; until keeps polling
        // while none has started yet.
        app.until { shadowOf(app.activity).nextStartedActivity?.`package` == "com.android.vending" }
        assertTrue(app.activity.isFinishing)
    }

    /** Links with gId / rId (the gathering's as the server hands it out) open the gathering and the ride, at start and while the app runs;
     * a gathering link with a lower-case direction opens the gathering too. */
    @Test
    fun deepLinksOpenTheGatheringAndTheRide() {
        app.signUp()
        val (gathering, ride) = othersGatheringWithRide()
        // The invitation is built from the configured invitation address followed by the gathering
        // path and its gId.
        val invitation = Intent(Intent.ACTION_VIEW, Uri.parse("${Settings["invitation.url"]}gathering?gId=$gathering"))
        // Resolving through the package manager checks that the manifest sends this link to
        // MainActivity, not just that the activity handles it once started.
        assertEquals(MainActivity::class.java.name, app.app.packageManager.resolveActivity(invitation, 0)?.activityInfo?.name)
        // The link is the launch intent here, the case of opening the app from a link.
        app.controller = Robolectric.buildActivity(MainActivity::class.java, invitation).setup()
        app.screen<GatheringDetailsFragment>()
        app.until { app.viewWithText("Picnic") != null }

        // newIntent hands the link to the already running activity, the case of a link arriving
        // while the app runs.
        app.controller.newIntent(link("ride?rId=$ride"))
        app.screen<RideDetailsFragment>()
        app.until { app.viewWithText("Brandenburger Tor") != null }

        // The lower-case direction must not stop the gathering from opening.
        app.controller.newIntent(link("gathering?gId=$gathering&direction=from"))
        app.screen<GatheringDetailsFragment>()
        app.until { app.viewWithText("Picnic") != null }
    }

    /**
     * These links go straight to newIntent, so manifest resolution plays no part for their host.
     */
    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://catbus.localhost/$path"))

    /** Someone else's public gathering "Picnic" and their ride to it; their ids. */
    private fun othersGatheringWithRide(): Pair<String, String> {
        // The token lets the calls below act as that other user.
        val token = app.otherUser("+4915100000008", "Dee Driver")
        // Builds a place's JSON with its name used both as name and as the start of its address.
        fun poi(id: String, name: String, lat: Double, lng: Double) =
            "{\"id\":\"$id\",\"name\":\"$name\",\"location\":{\"lat\":$lat,\"lng\":$lng},\"formatted_address\":\"$name, Berlin\"}"
        val station = poi("p1", "Hauptbahnhof", 52.525, 13.369)
        // Times are written with OffsetDateTime's ISO-8601 text; the ride starts two hours from
        // now and the gathering an hour after that.
        val start = OffsetDateTime.now().plusHours(2)
        app.call("POST", "gatherings", token, "{\"title\":\"Picnic\",\"poi\":$station,\"start_time\":\"${start.plusHours(1)}\",\"visibility\":\"PUBLIC\"}")
        // The gathering just created is taken as the last of the server's gatherings.
        val gathering = app.server.gatherings.values.last().id
        // A ride from Brandenburger Tor to the gathering's station, heading TO the gathering, with
        // two seats shared with its members.
        app.call("POST", "v3/rides", token, "{\"stops\":[{\"poi\":${poi("p2", "Brandenburger Tor", 52.516, 13.377)}},{\"poi\":$station}]," +
            "\"start_time\":\"$start\",\"sharable_ride\":{\"capacity\":2,\"ride_share_type\":\"RIDE_SHARE_TYPE_GATHERING_MEMBERS\"}," +
            "\"gathering\":{\"gathering_id\":\"$gathering\",\"gathering_direction\":\"TO\"}}")
        return gathering to app.server.rides.values.last().id
    }

    /** The first screen of a new launch (MainActivity picks it from what is stored). */
    private fun launchShows(): Fragment? = Robolectric.buildActivity(MainActivity::class.java).setup().run {
        // Waits until more than 500 ms of uptime have passed since setup, giving the launch time
        // to pick and attach its first fragment before it is read and the activity destroyed.
        val shown = SystemClock.uptimeMillis()
        app.until { SystemClock.uptimeMillis() > shown + 500 }
        get().supportFragmentManager.findFragmentById(R.id.container_main).also { pause().stop().destroy() }
    }
}
