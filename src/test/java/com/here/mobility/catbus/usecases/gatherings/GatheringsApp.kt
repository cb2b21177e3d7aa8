package com.here.mobility.catbus.usecases.gatherings

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.CatbusApplication
import com.here.mobility.catbus.core.model.SignUpStepsRepository
import com.here.mobility.catbus.usecases.main.MainActivity
import com.here.mobility.catbus.usecases.signup.SignUpInteractor
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app from its start against the stand-ins: the user signed up as the sign-up screens leave it
 * (phone, SMS PIN, terms, name), then MainActivity.
 */
class GatheringsApp(private val standIns: StandIns) {
    val app: CatbusApplication = ApplicationProvider.getApplicationContext()
    lateinit var activity: ActivityController<MainActivity>
    val server get() = standIns.rest.state

    fun signUpAndLaunch(): MainActivity {
        val signUp = SignUpInteractor(app.kodein.instance(), app.kodein.instance(), app.kodein.instance(), app.kodein.instance())
        signUp.verifyPhone(PHONE).blockingGet()
        signUp.authenticate(PHONE, standIns.mobility.signIn.lastSms(PHONE).text.takeLast(4)).blockingGet()
        app.kodein.instance<SignUpStepsRepository>().run { onTermsAccepted(); onFullNameEntered() }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activity.get()
    }

    /** The shown view with this id, once it shows. */
    fun <T : View> view(id: Int): T {
        var found: T? = null
        until { found = activity.get().findViewById<T>(id)?.takeIf { it.isShown }; found != null }
        return found!!
    }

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
        const val PHONE = "+4915100000001"
    }
}
