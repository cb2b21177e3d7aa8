/*
 * Checks that the static flag set through DelegatedMapView.setAllowMobilityMap decides which view
 * a newly built DelegatedMapView wraps: MobilityMapView when true, HereDestroyableMapView when
 * false.
 */
package com.here.mobility.catbus.map

import androidx.fragment.app.FragmentActivity
import com.here.mobility.catbus.map.here.HereDestroyableMapView
import com.here.mobility.catbus.map.mobility.MobilityMapView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DelegatedMapViewTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * The flag is static and outlives a test, so it is reset to false after each one.
     */
    @After
    fun resetFlag() = DelegatedMapView.setAllowMobilityMap(false)

    @Test
    fun flagChoosesTheMapImplementation() {
        DelegatedMapView.setAllowMobilityMap(true)
        val mobility = DelegatedMapView(activity)
        assertTrue(mobility.view is MobilityMapView)

        DelegatedMapView.setAllowMobilityMap(false)
        val here = DelegatedMapView(activity)
        assertTrue(here.view is HereDestroyableMapView)
    }
}
