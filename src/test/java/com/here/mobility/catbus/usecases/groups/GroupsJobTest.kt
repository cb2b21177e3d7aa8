/*
 * Drives the whole app through AppDriver on Robolectric to exercise the groups tab. A group's
 * overflow menu adds a member picked from the device's contacts and also leaves the group, and a
 * template row starts a new group from picked contacts. Helpers find rows by the texts they show,
 * tap them and wait with app.until, while results are read from the REST state held by StandIns
 * under its lock. DeviceContacts is installed in the initializer, before any test adds a contact,
 * and READ_CONTACTS is granted before the tab is opened.
 */
package com.here.mobility.catbus.usecases.groups

import android.Manifest
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.groups.GroupsRepository
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.usecases.contacts.ContactsFragment
import com.here.mobility.catbus.usecases.contacts.DeviceContacts
import com.here.mobility.catbus.usecases.groups.create.GroupCreateFragment
import com.here.mobility.catbus.usecases.groups.details.GroupDetailFragment
import com.here.mobility.stubs.server.StandIns
import com.here.mobility.stubs.server.Tokens
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The GROUPS tab: groups listed, members added from the device's contacts, a group left, a group created. */
@RunWith(RobolectricTestRunner::class)
class GroupsJobTest {
    @get:Rule
    val standIns = StandIns()
    private val app by lazy { AppDriver(standIns) }

    init {
        DeviceContacts.install()
    }
    /** Someone else with the app, signed up on the REST stand-in; their user id. */
    private fun person(phone: String, name: String) = Tokens.userIdOf(app.otherUser(phone, name))!!

    /**
     * Synchronized on the state object so the read does not interleave with requests that change
     * it. It returns null when no group has that id, and null never equals an expected set.
     */
    private fun members(groupId: String) = synchronized(standIns.rest.state) { standIns.rest.state.groups[groupId]?.members?.toSet() }

    private fun openGroupsTab(): GroupsListFragment {
        app.start()
        app.click(R.id.groupsNavItem)
        return app.screen()
    }

    private fun groupsList() = app.screen<GroupsListFragment>().requireView().findViewById<RecyclerView>(R.id.groupsRecyclerView)

    /** Taps the item of the group row's overflow menu (a popup window's list). */
    private fun menuItem(group: String, item: String) {
        val list = groupsList()
        // Waits for the group's row to be bound, since the list is filled asynchronously.
        app.until { group in app.texts(list) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { group in app.texts(it) }.findViewById<View>(R.id.overflowMenu).performClick()
        // The overflow menu opens as a popup in its own window, outside the activity's view tree,
        // so the window manager's list of root views is read by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        // Searched from the newest root backwards, so the popup just opened is found before any
        // ListView in an older window.
        val menu = roots.asReversed().firstNotNullOf { listIn(it) }
        // The item is chosen by matching its adapter text, so the order of the menu's entries does
        // not matter.
        menu.performItemClick(null, (0 until menu.adapter.count).first { menu.adapter.getItem(it).toString() == item }, 0)
    }

    /**
     * Depth-first: returns the view itself if it is a ListView, otherwise the first match among
     * its children, otherwise null.
     */
    private fun listIn(view: View): ListView? = view as? ListView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listIn(group.getChildAt(it)) } }

    /** Picks the named contact on the picker and presses Done. */
    private fun pick(name: String) {
        val picker = app.screen<ContactsFragment>()
        val list = picker.requireView().findViewById<RecyclerView>(R.id.contactsList)
        app.until { name in app.texts(list) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { name in app.texts(it) }.performClick()
        // Done is pressed only after the picked name shows in the invited strip, so the selection
        // has registered.
        app.until { picker.requireView().findViewById<View>(R.id.contactsInvitedList).let { it.isShown && name in app.texts(it) } }
        picker.requireView().findViewById<View>(R.id.contactsDoneButton).performClick()
    }

    @Test
    fun groupsAreListedAddedToAndLeft() {
        val me = app.signUp("+4915100000001", "Dana")
        val anna = person("+4915100000002", "Anna")
        val ben = person("+4915100000003", "Ben")
        // Created through the app's repository as the signed-up user, so the group starts with
        // that user and one other member.
        val family = app.kodein.instance<GroupsRepository>().createGroup("Family", listOf(User(anna))).blockingGet()
        DeviceContacts.add(3, "Ben", "+4915100000003")
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_CONTACTS)

        openGroupsTab()
        // "2 members" counts the creator plus the one member the group was created with.
        app.until { listOf("Family", "2 members").all { it in app.texts(groupsList()) } }

        menuItem("Family", "Add members")
        pick("Ben")
        // Membership is checked on the server rather than on screen: the creator, the earlier
        // member and the newly added contact.
        app.until { members(family) == setOf(me, anna, ben) }

        menuItem("Family", "Leave group")
        app.until { members(family) == setOf(anna, ben) }
        // The server drops the user from the group first, then the row disappears from the list.
        app.until { "Family" !in app.texts(groupsList()) }
    }

    @Test
    fun aGroupIsCreatedFromThePickedContacts() {
        val me = app.signUp("+4915100000001", "Dana")
        val ben = person("+4915100000003", "Ben")
        DeviceContacts.add(3, "Ben", "+4915100000003")
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_CONTACTS)

        val templates = openGroupsTab().requireView().findViewById<RecyclerView>(R.id.recyclerCreateGroupTemplate)
        // One template row per GroupTemplate value. The FRIENDS row is then taken by its ordinal,
        // which assumes the rows follow the enum's order.
        app.until { templates.childCount == GroupTemplate.values().size }
        templates.getChildAt(GroupTemplate.FRIENDS.ordinal).performClick()
        pick("Ben")

        val newGroup = app.screen<GroupCreateFragment>().requireView()
        // The name field is prefilled from the template before the test replaces it.
        app.until { newGroup.findViewById<EditText>(R.id.createGroupName).text.toString() == "Friends" }
        newGroup.findViewById<EditText>(R.id.createGroupName).setText("Climbing")
        newGroup.findViewById<View>(R.id.createButton).performClick()
        // Enter pressed again while the request runs makes no second group.
        newGroup.findViewById<EditText>(R.id.createGroupName).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))

        val detail = app.screen<GroupDetailFragment>().requireView()
        app.until { detail.findViewById<TextView>(R.id.title).text.toString() == "Climbing" }
        // single() fails if a second group was created, which is what the repeated Enter press
        // above checks.
        val created = synchronized(standIns.rest.state) { standIns.rest.state.groups.values.single() }
        assertEquals("Climbing" to setOf(me, ben), created.name to created.members.toSet())
    }
}
