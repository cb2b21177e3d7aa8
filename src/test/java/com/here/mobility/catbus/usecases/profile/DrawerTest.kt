package com.here.mobility.catbus.usecases.profile

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.model.SettingsRepository
import com.here.mobility.catbus.core.model.users.AuthRepository
import com.here.mobility.catbus.core.model.users.isLogged
import com.here.mobility.catbus.core.data.Voices
import com.here.mobility.catbus.usecases.about.AboutFragment
import com.here.mobility.catbus.usecases.about.InfoFragment
import com.here.mobility.catbus.usecases.main.MainActivity
import com.here.mobility.catbus.usecases.rate.FeedbackFragment
import com.here.mobility.catbus.usecases.rate.RateFragment
import com.here.mobility.catbus.usecases.welcome.WelcomeFragment
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile drawer's items: about, rate, feedback, share and log out. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    @get:Rule val standIns = StandIns()
    private val app = AppDriver(standIns)

    /** FileProvider keeps its roots in a static cache; each test's sandbox has its own directories. */
    @Before fun forgetFileRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    private fun signedIn() { app.signUp(); app.start() }

    /** The next activity the app started with this action (the landing asks for permissions first). */
    private fun started(action: String): Intent {
        var found: Intent? = null
        app.until { found = generateSequence { shadowOf(app.app).nextStartedActivity }.firstOrNull { it.action == action }; found != null }
        return found!!
    }

    /** An app on the device that takes e-mails with attachments. */
    private fun mailAppInstalled() {
        val mail = ComponentName("mail", "Compose")
        shadowOf(app.app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.app.packageManager).addIntentFilterForActivity(mail,
            IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("message/rfc822") })
    }

    private fun assertMailWithLog(mail: Intent) {
        assertEquals(app.app.getString(R.string.title_feedback_mail), mail.getCharSequenceExtra(Intent.EXTRA_SUBJECT).toString())
        val log = mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val file = app.app.externalCacheDir!!.walk().single { it.name == log.lastPathSegment }
        assertTrue(file.length() > 0)
    }

    /** About -> the terms page in the WebView, from the web environment the stand-in serves. */
    @Test
    fun aboutOpensTheTermsPageInTheWebView() {
        signedIn()
        app.drawerItem(ProfileDrawerAdapter.ABOUT)
        app.screen<AboutFragment>()
        val terms = app.view<TextView>(R.id.terms).text.toString()
        app.click(R.id.terms)
        app.screen<InfoFragment>()
        app.showing { shadowOf(app.view<WebView>(R.id.webView)).lastLoadedUrl != null }
        val url = shadowOf(app.view<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(url, url.startsWith(standIns.rest.baseUrl))
        assertTrue(app.texts().contains(terms))
        assertTrue(app.call("GET", url.removePrefix(standIns.rest.baseUrl), null).contains("<h1>"))
    }

    /** A rating leads to feedback; consent sends the e-mail with the log and returns to the tab. */
    @Test
    fun rateThenFeedbackSendsTheLogByMail() {
        mailAppInstalled()
        signedIn()
        app.drawerItem(ProfileDrawerAdapter.RATE)
        app.screen<RateFragment>()
        app.showing { app.view<TextView>(R.id.rate_title).text.isNotEmpty() }
        assertFalse(app.view<TextView>(R.id.rate_done_button).isEnabled)
        app.click(R.id.rate_item_good)
        app.click(R.id.rate_done_button)
        app.screen<FeedbackFragment>()
        app.showing { app.view<TextView>(R.id.feedback_title).text.isNotEmpty() }
        assertEquals(app.app.getString(R.string.feedback_good_title), app.view<TextView>(R.id.feedback_title).text.toString())

        app.click(R.id.feedback_done_button)
        app.pressDialog()
        assertMailWithLog(started(Intent.ACTION_SEND))
        app.screen<ProfileDetailsFragment>()
    }

    /** The rate screen, once the system has killed the app and brings it back from its saved state, shows and rates again. */
    @Test
    fun rateScreenComesBackAfterTheProcessIsKilled() {
        signedIn()
        app.drawerItem(ProfileDrawerAdapter.RATE)
        app.screen<RateFragment>()
        app.click(R.id.rate_item_good)
        val saved = Bundle().also { app.controller.saveInstanceState(it) }
        app.controller.pause().stop().destroy()
        // The system keeps the state as bytes while the process is gone.
        val bytes = Parcel.obtain().run { writeBundle(saved); marshall().also { recycle() } }
        val restored = Parcel.obtain().run { unmarshall(bytes, 0, bytes.size); setDataPosition(0); readBundle(app.app.classLoader).also { recycle() } }
        app.controller = Robolectric.buildActivity(MainActivity::class.java).setup(restored)
            .also { back -> standIns.atEnd += { if (!back.get().isDestroyed) back.pause().stop().destroy() } }
        app.screen<RateFragment>()
        app.click(R.id.rate_item_good)
        app.click(R.id.rate_done_button)
        app.screen<FeedbackFragment>()
    }

    /** The drawer's feedback item asks consent, then sends the e-mail with the log. */
    @Test
    fun feedbackFromTheDrawerSendsTheLogByMail() {
        mailAppInstalled()
        signedIn()
        app.drawerItem(ProfileDrawerAdapter.FEEDBACK)
        app.pressDialog()
        assertMailWithLog(started(Intent.ACTION_SEND))
    }

    /** Share -> the share link for this user in a chooser. */
    @Test
    fun shareOffersTheUsersShareLink() {
        val userId = app.signUp()
        app.start()
        app.drawerItem(ProfileDrawerAdapter.SHARE)
        val share = started(Intent.ACTION_CHOOSER).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val link = Regex("https?://\\S+").find(share.getCharSequenceExtra(Intent.EXTRA_TEXT)!!)!!.value
        assertEquals(userId, Uri.parse(link).getQueryParameter("af_sub2"))
    }

    /** Log out, confirmed, clears the session and the settings' preferences (voice off) and returns to Welcome. */
    @Test
    fun logOutClearsTheUserAndReturnsToWelcome() {
        signedIn()
        val settings = app.kodein.instance<SettingsRepository>()
        settings.setVoice(Voices.NONE.id)
        app.drawerItem(ProfileDrawerAdapter.LOGOUT)
        assertTrue(app.dialogTexts().contains(app.app.getString(R.string.message_logout_title)))
        app.pressDialog()
        app.screen<WelcomeFragment>()
        assertFalse(app.kodein.instance<AuthRepository>().isLogged)
        assertEquals(Voices.ENGLISH_UK, settings.getVoice())
    }
}
