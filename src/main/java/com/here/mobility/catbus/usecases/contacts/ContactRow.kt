/*
 * Models each kind of row the contacts list can show as one sealed hierarchy, so the adapter's
 * exhaustive when covers every case. Every row carries an id that the adapter's diff uses to match
 * rows across list updates.
 */
package com.here.mobility.catbus.usecases.contacts

import com.brandongogetap.stickyheaders.exposed.StickyHeader
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.framework.resources.lazyString

sealed class ContactRow {
    abstract val id: String
    data class Header(val title: String) : ContactRow(), StickyHeader {
        /**
         * A header's id is its title, so two headers with equal titles count as the same item when
         * diffing.
         */
        override val id: String = title
    }
    data class Invited(override val id: String, val name: String, val avatar: Avatar.UserAvatar, val canRemove: Boolean) : ContactRow()
    data class Contact(override val id: String, val name: String, val phone: String, val avatar: Avatar.UserAvatar, val selected: Boolean) : ContactRow()
    data class Group(override val id: String, val name: String, val membersCount: Int, val selected: Boolean) : ContactRow()
    data class Pending(val count: CharSequence) : ContactRow() {
        /**
         * The id is the class name, so any two Pending rows match as the same item, and only their
         * count decides whether the row is rebound.
         */
        override val id = this::class.java.simpleName
    }

    object Loading : ContactRow() {
        override val id = this::class.java.simpleName
    }

    data class Error(val message: CharSequence = lazyString(R.string.message_error_connection_text)) : ContactRow() {
        override val id = this::class.java.simpleName
    }
}
