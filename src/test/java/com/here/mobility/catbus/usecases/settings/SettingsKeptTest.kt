/*
 * Picks the US imperial unit through the profile drawer's settings and checks it in three places:
 * on the settings screen, in SettingsRepository, and on the settings screen again after the
 * activity is destroyed and started anew. Every screen change is awaited with screen and showing
 * before any row is touched, because rows are looked up by their displayed text.
 */
package com.here.mobility.catbus.usecases.settings

import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Units
import com.here.mobility.catbus.core.model.SettingsRepository
import com.here.mobility.catbus.usecases.profile.ProfileDrawerAdapter
import com.here.mobility.catbus.usecases.profile.drawerItem
import com.here.mobility.catbus.usecases.profile.showing
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings from the profile drawer; the unit picked in its list shows, and shows again after a restart. */
@RunWith(RobolectricTestRunner::class)
class SettingsKeptTest {
    @get:Rule val standIns = StandIns()
    private val app = AppDriver(standIns)

    @Test
    fun unitPickedInTheListIsShownAndKept() {
        app.signUp()
        app.start()
        app.drawerItem(ProfileDrawerAdapter.SETTINGS)
        app.screen<SettingsFragment>()
        app.showing { app.viewWithText(app.app.getString(R.string.settings_navigation_units)) != null }
        app.row(app.app.getString(R.string.settings_navigation_units)).performClick()
        app.screen<SettingListFragment>()
        app.showing { app.viewWithText(app.app.getString(R.string.settings_navigation_units_imperial_us)) != null }
        // Picking a row in the list must return to the settings screen, which then shows the
        // picked unit as the units row's value.
        app.row(app.app.getString(R.string.settings_navigation_units_imperial_us)).performClick()

        app.screen<SettingsFragment>()
        app.showing { app.viewWithText(app.app.getString(R.string.settings_navigation_units_imperial_us)) != null }
        assertEquals(Units.IMPERIAL_US, app.kodein.instance<SettingsRepository>().getUnits())
        // Taking the activity through pause, stop and destroy drops all its views, so a value
        // shown after the next start can only come from what was stored.
        app.controller.pause().stop().destroy()
        app.start()
        app.drawerItem(ProfileDrawerAdapter.SETTINGS)
        app.screen<SettingsFragment>()
        app.showing { app.viewWithText(app.app.getString(R.string.settings_navigation_units_imperial_us)) != null }
    }
}
