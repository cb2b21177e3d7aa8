package com.here.mobility.catbus.usecases

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.CatbusApplication
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.model.SignUpStepsRepository
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.usecases.main.MainActivity
import com.here.mobility.catbus.usecases.signup.SignUpInteractor
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The app from its start against the stand-ins, driven through MainActivity's screens. */
class AccountApp(private val standIns: StandIns) {
    val app: CatbusApplication = ApplicationProvider.getApplicationContext()
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    val server get() = standIns.rest.state

    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activity
    }

    /** Signs the user up as the sign-up screens leave it (phone, SMS PIN, terms, name), then launches. */
    fun signUpAndLaunch(name: String = NAME): MainActivity {
        val signUp = app.kodein.instance<SignUpInteractor>()
        signUp.verifyPhone(PHONE).blockingGet()
        signUp.authenticate(PHONE, pin()).blockingGet()
        app.kodein.instance<ProfileInteractor>().updateFullName(name).blockingGet()
        app.kodein.instance<SignUpStepsRepository>().run { onTermsAccepted(); onFullNameEntered() }
        return launch()
    }

    /** The PIN the sign-in stand-in sent to the phone last. */
    fun pin(phone: String = PHONE) = standIns.mobility.signIn.lastSms(phone).text.takeLast(4)

    /** The screen on top, once it is of this type. */
    inline fun <reified T : Fragment> screen(): T {
        var top: Fragment? = null
        until { top = activity.supportFragmentManager.findFragmentById(R.id.container_main); top is T && top!!.view != null }
        return top as T
    }

    /** The shown view with this id, once it shows. */
    fun <T : View> view(id: Int): T {
        var found: T? = null
        until { found = activity.findViewById<T>(id)?.takeIf { it.isShown }; found != null }
        return found!!
    }

    fun click(id: Int) = view<View>(id).performClick()

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** Runs the main looper until the condition holds (network calls run on their own threads). */
    fun until(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    companion object {
        const val PHONE = "+4915100000007"
        const val NAME = "Anna Berg"
    }
}
