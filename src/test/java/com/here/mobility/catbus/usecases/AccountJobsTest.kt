package com.here.mobility.catbus.usecases

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.here.mobility.catbus.R
import com.here.mobility.catbus.api.AppEnvironment
import com.here.mobility.catbus.usecases.about.InfoFragment
import com.here.mobility.catbus.usecases.rides.MyRidesListFragment
import com.here.mobility.catbus.usecases.signup.SignupEnterPhoneFragment
import com.here.mobility.catbus.usecases.signup.SignupEnterPinCodeFragment
import com.here.mobility.catbus.usecases.signup.SignupEnterUserInfoFragment
import com.here.mobility.catbus.usecases.signup.UploadPictureFragment
import com.here.mobility.catbus.usecases.welcome.WelcomeFragment
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account jobs from the app's start (MainActivity) against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val standIns = StandIns()
    private val app = AccountApp(standIns)

    @Test
    fun welcomeTermsThenSignUpByPhoneToTheLanding() {
        app.launch()
        app.screen<WelcomeFragment>()
        val legal = app.view<TextView>(R.id.welcomeLegalText)
        val terms = app.activity.getString(R.string.welcome_legal_terms)
        (legal.text as Spanned).run { getSpans(indexOf(terms), indexOf(terms) + 1, ClickableSpan::class.java) }.single().onClick(legal)
        app.screen<InfoFragment>()
        assertEquals(AppEnvironment.mobilityWeb.terms, shadowOf(app.view<WebView>(R.id.webView)).lastLoadedUrl)
        app.activity.onBackPressed()

        app.screen<WelcomeFragment>()
        app.click(R.id.welcomeStartButton)
        app.screen<SignupEnterPhoneFragment>()
        app.type(R.id.phone, AccountApp.PHONE)
        app.click(R.id.nextButton)
        app.screen<SignupEnterPinCodeFragment>()
        app.type(R.id.pin_code_pin_hidden_edit_text, app.pin())
        app.click(R.id.nextButton)
        app.screen<SignupEnterUserInfoFragment>()
        app.type(R.id.fullName, AccountApp.NAME)
        app.click(R.id.nextButton)
        app.screen<UploadPictureFragment>()
        app.click(R.id.uploadSkipButton)
        app.screen<MyRidesListFragment>()
        assertEquals(AccountApp.NAME, app.server.users.values.single().fullName)
    }
}
