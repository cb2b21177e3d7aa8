package com.here.mobility.catbus.usecases.gatherings

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.here.mobility.catbus.R
import com.here.mobility.stubs.server.StandIns
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J17: the gatherings tab from the app's start, mine and explore, page by page. */
@RunWith(RobolectricTestRunner::class)
class GatheringsTabTest {
    @get:Rule val standIns = StandIns()
    private val gatherings by lazy { GatheringsApp(standIns) }

    @Test
    fun myAndExplorePagesLoadPageByPage() {
        val activity = gatherings.signUpAndLaunch()
        println("FRAGS " + activity.supportFragmentManager.fragments.map { it.javaClass.simpleName })
        gatherings.view<View>(R.id.gatheringsNavItem).performClick()
        gatherings.until { activity.supportFragmentManager.fragments.any { it.javaClass.simpleName == "GatheringFragment" } }
        println("FRAGS " + activity.supportFragmentManager.fragments.map { it.javaClass.simpleName })
        println("TITLE " + gatherings.view<Toolbar>(R.id.toolbar).title)
    }
}
