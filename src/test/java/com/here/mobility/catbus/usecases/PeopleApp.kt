package com.here.mobility.catbus.usecases

import android.app.Application
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.github.salomonbrys.kodein.KodeinAware
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.core.model.SignUpStepsRepository
import com.here.mobility.catbus.core.model.users.AuthRepository
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.usecases.contacts.DeviceContacts
import com.here.mobility.catbus.usecases.main.MainActivity
import com.here.mobility.catbus.usecases.main.MainFlowViewModel
import com.here.mobility.stubs.server.StandIns
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as its user runs it against the stand-ins: signed in through the app's own sign-in (the
 * PIN read from the sign-in stand-in's SMS), MainActivity started, the main looper run until the
 * screen shows what a test waits for. Other people are signed up on the REST stand-in; the device's
 * address book is the [DeviceContacts] provider.
 */
class PeopleApp(private val standIns: StandIns) {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val kodein = (app as KodeinAware).kodein
    lateinit var activity: MainActivity

    init {
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        DeviceContacts.rows.clear()
    }

    val flow get() = activity.flowViewModel as MainFlowViewModel

    /** Signs this phone in as the app's sign-up does; the user's id. */
    fun signIn(phone: String, name: String): String {
        val auth: AuthRepository = kodein.instance()
        auth.signup(phone).blockingGet()
        kodein.instance<MobilitySdkRepository>().setAuthInfo()
        auth.requestVerificationSms(phone).blockingGet()
        val pin = Regex("\\d{4}").find(standIns.mobility.signIn.lastSms(phone).text)!!.value
        auth.authenticate(phone, pin).blockingAwait()
        kodein.instance<ProfileInteractor>().updateFullName(name).blockingGet()
        kodein.instance<SignUpStepsRepository>().apply { onTermsAccepted(); onFullNameEntered() }
        return auth.getUserId()
    }

    /** Someone else with the app: signed up on the REST stand-in; their user id. */
    fun person(phone: String, name: String): String = OkHttpClient().newCall(Request.Builder().url(standIns.rest.baseUrl + "signup")
        .post(RequestBody.create(MediaType.parse("application/json"), "{\"phone_number\":\"$phone\",\"full_name\":\"$name\"}")).build())
        .execute().use { Regex("\"user_id\":\"([^\"]+)\"").find(it.body()!!.string())!!.groupValues[1] }

    fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { activity = it }

    /** Runs the main looper until the condition holds (network calls run on their own threads). */
    fun until(condition: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /** The screen on top once it is shown. */
    inline fun <reified F : Fragment> screen(): F {
        until { activity.supportFragmentManager.fragments.lastOrNull() is F && activity.supportFragmentManager.fragments.last().view != null }
        return activity.supportFragmentManager.fragments.last() as F
    }

    /** The texts shown under a view, depth first. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
