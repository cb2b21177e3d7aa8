/*
 * Starts MainActivity with nobody signed up and checks that it lands on WelcomeFragment with two
 * links in its legal text and a visible start button. The StandIns rule sets up the servers the
 * app talks to around the test. idle runs what the activity posted during setup, so the first
 * fragment is in place before it is looked up.
 */
package com.here.mobility.catbus

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.here.mobility.catbus.usecases.main.MainActivity
import com.here.mobility.catbus.usecases.welcome.WelcomeFragment
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A fresh install starts from CatbusApplication and MainActivity on the welcome screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule val standIns = StandIns()

    @Test
    fun freshInstallShowsWelcomeWithItsTerms() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.application is CatbusApplication)
        val welcome = activity.supportFragmentManager.findFragmentById(R.id.container_main)
        assertTrue(welcome is WelcomeFragment)
        val legal = welcome!!.requireView().findViewById<TextView>(R.id.welcomeLegalText)
        // The links are ClickableSpans; the spans are gathered over the whole legal text, from 0
        // to its length.
        val links = (legal.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, links.size)
        assertTrue(welcome.requireView().findViewById<TextView>(R.id.welcomeStartButton).isShown)
    }
}
