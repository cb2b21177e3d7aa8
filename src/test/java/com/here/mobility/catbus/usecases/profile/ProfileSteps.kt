/*
 * Provides AppDriver steps for the profile tests that work around Robolectric not drawing frames.
 * drawerItem opens the profile drawer through the toolbar's navigation button and taps a row. It
 * advances the drawer's slide itself and scrolls the row into view. showing is until with a 16 ms
 * frame run on every poll, so posts delayed by screens get their time. pressDialogItem waits for
 * the latest AlertDialog and clicks a row of its list.
 */
package com.here.mobility.catbus.usecases.profile

import android.os.Looper
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Opens the profile tab's drawer with its toolbar's menu button and taps the drawer row at this
 * position (ProfileDrawerAdapter's ids). Robolectric draws no frames, so the drawer's slide runs
 * frame by frame here as drawing would run it.
 */
fun AppDriver.drawerItem(position: Int) {
    // The landing shows its first data (ReactFragment.INITIAL_DATA_DELAY) before the user moves on.
    repeat(40) { frame() }
    // The 40 frames above run 640 ms of clock before the profile tab is tapped.
    click(R.id.profileNavItem)
    val screen = screen<ProfileDetailsFragment>().requireView()
    // The toolbar's only ImageButton child is taken as the button that opens the drawer; single
    // fails if there are none or several.
    val toolbar = screen.findViewById<Toolbar>(R.id.toolbar)
    (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
    val drawer = screen.findViewById<DrawerLayout>(R.id.drawerLayout)
    val rows = screen.findViewById<RecyclerView>(R.id.drawerRecycler)
    // computeScroll moves the drawer's slide on by one step per poll, since no drawing happens to
    // move it.
    showing { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
    // Scrolling first gets the row laid out; the wait that follows needs its holder to be shown.
    rows.scrollToPosition(position)
    showing { rows.findViewHolderForAdapterPosition(position)?.itemView?.isShown == true }
    rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/**
 * Idles the main looper for 16 ms of clock time, so delayed posts and animations due in that span
 * run.
 */
private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

/** Waits as until does, with the clock running: screens apply their first data after a delay. */
fun AppDriver.showing(condition: () -> Boolean) = until { frame(); condition() }

/** Picks the item at this position of the shown single-choice dialog. */
fun AppDriver.pressDialogItem(position: Int) {
    // Waits until the latest dialog is an AlertDialog that is showing.
    until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
    val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
    // performItemClick needs a row view, so one is built from the adapter for this position, and
    // the position is also used as the id.
    list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
}
