package com.here.mobility.catbus.usecases.signup

import android.os.Looper
import androidx.lifecycle.Observer
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.framework.OverlayViewModel
import com.here.mobility.catbus.usecases.main.MainActivity
import com.here.mobility.catbus.usecases.signup.error_parsers.EnterPhoneErrorParser
import com.here.mobility.catbus.usecases.signup.error_parsers.VerifyPinErrorParser
import com.here.mobility.stubs.server.RestServer
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign-up steps' checks, on the view model the steps share, built as BaseSignupFragment builds it
 * from MainActivity's graph. */
@RunWith(RobolectricTestRunner::class)
class SignupRulesTest {
    @get:Rule
    val standIns = StandIns()

    private val steps = mutableListOf<String>()
    private val signup by lazy {
        val kodein = Robolectric.buildActivity(MainActivity::class.java).setup().get().injector.kodein().value
        SignupViewModel("de", kodein.instance(), object : SignupActions {
            override fun onChooseCountryCodeClicked(requestId: Int) = Unit
            override fun onPhoneEntered() { steps += "pin" }
            override fun onPinCodeVerified(fullNameFromServer: String?) { steps += "name" }
            override fun onFullNameAccepted(user: User) { steps += "picture" }
            override fun clearNotification(notificationId: Int) = Unit
        }, kodein.instance(), kodein.instance(), kodein.instance(), EnterPhoneErrorParser(), kodein.instance(),
            VerifyPinErrorParser(moshi = kodein.instance()), OverlayViewModel(), kodein.instance())
            .apply { observeViewDataForever(Observer { }) }
    }

    private fun submitPhone(phone: String): SignupData {
        signup.onPhoneTypedEvent(phone)
        signup.onPhoneSubmitted()
        return settled()
    }

    private fun settled(): SignupData {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!signup.viewDataValue().isLoading) return signup.viewDataValue()
            Thread.sleep(10)
        }
        throw AssertionError("still loading")
    }

    @Test
    fun phoneStepRefusesShortAndInvalidNumbersAndWaitsOutTooManySignups() {
        signup.onPhoneTypedEvent("1512")
        assertFalse(signup.viewDataValue().state.isValid())

        assertEquals(SignupState.StepEnterPhone.INVALID_PHONE, submitPhone("1512345x").state)

        repeat(5) { submitPhone("15112345678") }
        assertEquals(5, steps.size)
        val tooMany = submitPhone("15112345678")
        assertTrue(tooMany.state.isServerError() && tooMany.hasCoolDownActive())

        standIns.rest.stop()
        assertEquals(SignupState.StepEnterPhone.CONNECTIVITY_ERROR, submitPhone("15112345679").state)
        standIns.rest = RestServer().start()
    }

    @Test
    fun pinMustBeFourDigitsAndRightThenNameTwoLetters() {
        submitPhone("15112345678")
        signup.onPinCodeTyped("123")
        assertFalse(signup.viewDataValue().state.isValid())
        val pin = standIns.mobility.signIn.lastSms("+4915112345678").text.takeLast(4)
        signup.onPinCodeTyped(if (pin == "0000") "1111" else "0000")
        signup.onPinCodeSubmitted()
        assertEquals(SignupState.StepPinCode.INVALID_PIN, settled().state)

        signup.onPinCodeTyped(pin)
        signup.onPinCodeSubmitted()
        assertEquals(SignupState.StepFullName.REQUIRED, settled().state)
        signup.onFullNameTypedEvent(" A ")
        assertFalse(signup.viewDataValue().state.isValid())
        signup.onFullNameTypedEvent("Al")
        assertTrue(signup.viewDataValue().state.isValid())
        assertEquals(listOf("pin", "name"), steps)
    }
}
