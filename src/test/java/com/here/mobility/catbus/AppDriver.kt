package com.here.mobility.catbus

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.SignUpStepsRepository
import com.here.mobility.catbus.core.model.users.AuthRepository
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.core.model.users.ProfileRepository
import com.here.mobility.catbus.usecases.main.MainActivity
import com.here.mobility.stubs.server.StandIns
import com.here.mobility.stubs.server.Tokens
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The app as its user runs it against the stand-ins: signed up through the app's own sign-up steps
 * (the PIN read from the sign-in stand-in's SMS), MainActivity started, the main looper run until
 * the screen shows what a test waits for. Other people sign up on the REST stand-in.
 */
class AppDriver(private val standIns: StandIns) {
    /**
     * Read once when the driver is made; kodein is read from it on each use.
     */
    val app: CatbusApplication = ApplicationProvider.getApplicationContext()
    val kodein: Kodein get() = app.kodein
    lateinit var controller: ActivityController<MainActivity>
    /**
     * Reads controller on each use, so it throws until start has set it.
     */
    val activity: MainActivity get() = controller.get()
    val server get() = standIns.rest.state

    fun start(): MainActivity {
        // setup takes the activity through create, start, post-create, resume and visible.
        val started = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller = started
        // Closed at the end, as leaving the app does: its screens' streams stop with it, and none
        // of them posts to the next test's main looper.
        standIns.atEnd += { if (!started.get().isDestroyed) started.pause().stop().destroy() }
        return activity
    }

    /** Signs the phone up as the sign-up screens' interactors do (sign-up, SMS PIN and profile, name, terms); the user's id. */
    fun signUp(phone: String = PHONE, name: String = NAME): String {
        val auth = kodein.instance<AuthRepository>()
        // The server gives back the normalized number, and every later step uses that form, not
        // the one passed in.
        val number = auth.signup(phone).blockingGet().normalizedPhone
        kodein.instance<MobilitySdkRepository>().setAuthInfo()
        auth.requestVerificationSms(number).blockingGet()
        // pin(number) reads the last SMS, so it must come after requestVerificationSms has
        // returned; firstOrError waits for the profile's first emission after authentication and
        // fails if the stream ends empty.
        auth.authenticate(number, pin(number)).andThen(kodein.instance<ProfileRepository>().getProfile().firstOrError()).blockingGet()
        kodein.instance<ProfileInteractor>().updateFullName(name).blockingGet()
        // Marks the terms and name steps done, so the app no longer asks for them.
        kodein.instance<SignUpStepsRepository>().run { onTermsAccepted(); onFullNameEntered() }
        return auth.getUserId()
    }

    /** The device lets the app know where it is: near Alexanderplatz, told to whoever listens now. */
    fun locate() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Both providers get the same fix, so a listener on either one receives it; it carries the
        // current time.
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { provider ->
            locations.simulateLocation(Location(provider).apply { latitude = 52.52; longitude = 13.41; time = System.currentTimeMillis() })
        }
    }

    /** The PIN the sign-in stand-in sent to the phone last. */
    fun pin(phone: String = PHONE) = standIns.mobility.signIn.lastSms(phone).text.takeLast(4)

    /** Someone else with the app, signed up on the REST stand-in; their bearer token. */
    fun otherUser(phone: String, name: String): String = Tokens.issue(Regex("\"user_id\":\"([^\"]+)\"")
        .find(call("POST", "signup", null, "{\"phone_number\":\"$phone\",\"full_name\":\"$name\"}"))!!.groupValues[1], 3600)

    /** A REST call to the stand-in as the given user; the answer's body. */
    fun call(method: String, path: String, token: String?, json: String? = null): String =
        OkHttpClient().newCall(Request.Builder().url(standIns.rest.baseUrl + path)
            .method(method, json?.let { RequestBody.create(MediaType.parse("application/json"), it) })
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build())
            .execute().use { it.body()!!.string() }

    /** The screen on top of the main container. */
    val screen: Fragment? get() = activity.supportFragmentManager.findFragmentById(R.id.container_main)

    /** The screen on top, once it is of this type and shows. */
    inline fun <reified T : Fragment> screen(): T {
        // A fragment has no view until it is created, so the wait needs both the type and the
        // view.
        until { screen is T && screen!!.view != null }
        return screen as T
    }

    /** The shown view with this id, once it shows. */
    fun <T : View> view(id: Int): T {
        var found: T? = null
        // findViewById also finds hidden views; takeIf drops them, so the wait goes on until the
        // view is shown.
        until { found = activity.findViewById<T>(id)?.takeIf { it.isShown }; found != null }
        return found!!
    }

    fun click(id: Int) = view<View>(id).performClick()

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** The shown view under the screen whose text is this one. */
    fun viewWithText(text: String, view: View? = screen?.view): View? = when {
        // Depth first: a TextView matches on exact text and being shown, and a group gives its
        // first match in child order.
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { viewWithText(text, view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /** The list row (a recycler's child) that shows the text, once it shows. */
    fun row(text: String): View {
        until { viewWithText(text) != null }
        // Walks up from the matching view to the ancestor whose parent is the RecyclerView, which
        // is the row; first throws if there is no such ancestor.
        return generateSequence(viewWithText(text)) { it.parent as? View }.first { it.parent is RecyclerView }
    }

    /** Every text shown under the view. */
    fun texts(view: View? = screen?.view): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the shown dialog. */
    fun dialogTexts(): List<String> = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.let { texts(it.window?.decorView) }.orEmpty()

    /** Presses the shown dialog's button. */
    fun pressDialog(button: Int = DialogInterface.BUTTON_POSITIVE) {
        // Waits until the latest dialog is an AlertDialog that shows, which the cast below needs.
        until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    }

    /** Runs the main looper, its clock moving on as time does, until the condition holds (network
     * calls run on their own threads; screens apply their first data after a delay). */
    fun until(condition: () -> Boolean) {
        // At most 1000 rounds of 10 ms of looper clock and a 10 ms sleep: about 10 s of looper
        // time and at least 10 s of real time before giving up.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // Checked after each idle step, so the condition sees what the looper just ran.
            if (condition()) return
            Thread.sleep(10)
        }
        // Reached only when every try failed; the condition is checked once more, and the message
        // shows the current screen's and dialog's texts.
        assertTrue("the screen $screen shows ${texts()}, the dialog ${dialogTexts()}", condition())
    }

    companion object {
        /**
         * Defaults of signUp and pin, so a test that signs up with no arguments reads the PIN sent
         * to that same phone.
         */
        const val PHONE = "+4915100000007"
        const val NAME = "Anna Berg"
    }
}
