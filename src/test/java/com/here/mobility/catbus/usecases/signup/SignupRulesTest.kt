/*
 * Walks the sign-up flow from the welcome screen against the StandIns servers and checks each
 * step's input rules and error messages. The helpers open the phone screen, type and submit a
 * number, read whether Next is enabled, and wait until the phone field shows a given error string.
 * The tests depend on how the REST server behaves: it rejects a malformed number, fails while
 * stopped, refuses the sixth sign-up in a row and hands out the PIN it sent.
 */
package com.here.mobility.catbus.usecases.signup

import android.view.View
import android.widget.EditText
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.usecases.welcome.WelcomeFragment
import com.here.mobility.stubs.server.RestServer
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-up screens' checks, from the app's start against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SignupRulesTest {
    @get:Rule
    val standIns = StandIns()
    private val app = AppDriver(standIns)

    private fun phoneScreen() {
        app.start()
        app.screen<WelcomeFragment>()
        app.click(R.id.welcomeStartButton)
        app.screen<SignupEnterPhoneFragment>()
    }

    private fun submitPhone(phone: String) {
        app.type(R.id.phone, phone)
        app.click(R.id.nextButton)
    }

    private fun nextEnabled() = app.view<View>(R.id.nextButton).isEnabled

    /**
     * Waits rather than asserting at once, because the error appears only after the server
     * answers; the field's error is compared as text with the resolved string resource.
     */
    private fun phoneErrorIs(text: Int) = app.until { app.view<EditText>(R.id.phone).error?.toString() == app.activity.getString(text) }

    /** Too short a number keeps Next off; the server's 400 shows the invalid-number error, no server
     * the connection error; the sixth sign-up in a row (429) shows the cool-down and keeps Next off. */
    @Test
    fun phoneStepRefusesShortAndInvalidNumbersOfflineAndTooManySignups() {
        phoneScreen()
        app.type(R.id.phone, "1512")
        assertFalse(nextEnabled())
        submitPhone("1512345x")
        phoneErrorIs(R.string.signup_phonumber_error_invalid)

        standIns.rest.stop()
        submitPhone("+4915112345679")
        phoneErrorIs(R.string.message_error_connection_text)
        // A new RestServer replaces the stopped one on the StandIns, so the submits that follow
        // are answered again.
        standIns.rest = RestServer().start()

        // Five sign-ups with the same number each reach the PIN screen and go back; the sixth is
        // the one that is refused.
        repeat(5) {
            submitPhone("+4915112345678")
            app.screen<SignupEnterPinCodeFragment>()
            app.activity.onBackPressed()
            app.screen<SignupEnterPhoneFragment>()
        }
        submitPhone("+4915112345678")
        phoneErrorIs(R.string.message_error_generic_text)
        assertTrue(app.view<View>(R.id.coolDown).isShown)
        assertFalse(nextEnabled())
    }

    /** A PIN under 4 digits keeps Next off, a wrong one shows the wrong-code error, the SMS's leads
     * on; there a name under 2 letters keeps Next off. */
    @Test
    fun pinMustBeFourDigitsAndRightThenNameTwoLetters() {
        phoneScreen()
        submitPhone("+4915112345678")
        app.screen<SignupEnterPinCodeFragment>()
        app.type(R.id.pin_code_pin_hidden_edit_text, "123")
        assertFalse(nextEnabled())
        val pin = app.pin("+4915112345678")
        // Chooses a code that cannot match: 1111 when the real PIN is 0000, otherwise 0000.
        app.type(R.id.pin_code_pin_hidden_edit_text, if (pin == "0000") "1111" else "0000")
        app.click(R.id.nextButton)
        app.until { app.viewWithText(app.activity.getString(R.string.signup_pincode_error_wrongcode)) != null }

        app.type(R.id.pin_code_pin_hidden_edit_text, pin)
        app.click(R.id.nextButton)
        app.screen<SignupEnterUserInfoFragment>()
        // Spaces around a single letter do not count toward the minimum, so Next stays off.
        app.type(R.id.fullName, " A ")
        assertFalse(nextEnabled())
        app.type(R.id.fullName, "Al")
        assertTrue(nextEnabled())
    }
}
