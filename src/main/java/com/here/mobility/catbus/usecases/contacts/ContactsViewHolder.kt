/*
 * Binds each kind of contact-list row to its own RecyclerView holder. Every nested subclass fixes
 * T to one ContactRow subtype, names its layout in layoutId, and fills the synthetic views it
 * looks up through containerView. The callback passed to bind hands the row back to the caller.
 * Only Contact, Group and Invited call it, and Invited calls it only from its remove button.
 */
package com.here.mobility.catbus.usecases.contacts

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setTextAndContentDescription
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_contacts_error.*
import kotlinx.android.synthetic.main.row_contacts_group_selectable.*
import kotlinx.android.synthetic.main.row_contacts_header.*
import kotlinx.android.synthetic.main.row_contacts_invited.*
import kotlinx.android.synthetic.main.row_contacts_pending.*
import kotlinx.android.synthetic.main.row_contacts_selectable.*

abstract class ContactsViewHolder<T : ContactRow>(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    class Contact(itemView: View) : ContactsViewHolder<ContactRow.Contact>(itemView) {

        /**
         * The mark is set from item.selected on each bind, and this code does not change it on
         * click; a click only passes the row to the callback.
         */
        override fun bind(item: ContactRow.Contact, callback: (ContactRow) -> Unit) {
            pickContactTitle.setTextAndContentDescription(item.name)
            pickContactPhoto.setUserAvatar(item.avatar)
            pickContactMark.isChecked = item.selected
            // The listener is set again on every bind because holders are recycled, and the lambda
            // captures this item, so a reused view reports its current row rather than an earlier
            // one.
            containerView.setOnClickListener { callback(item) }
        }

        companion object {
            /**
             * Kept in a companion so the layout to inflate is known before any holder instance
             * exists.
             */
            @LayoutRes
            const val layoutId = R.layout.row_contacts_selectable
        }
    }

    class Group(itemView: View) : ContactsViewHolder<ContactRow.Group>(itemView) {
        override fun bind(item: ContactRow.Group, callback: (ContactRow) -> Unit) {
            groupNameSelectable.text = item.name
            membersCountSelectable.text = containerView.resources.getString(R.string.groups_members, item.membersCount)
            groupCheckbox.isChecked = item.selected
            containerView.setOnClickListener { callback(item) }
        }

        companion object {
            @LayoutRes
            const val layoutId = R.layout.row_contacts_group_selectable
        }
    }

    class Header(itemView: View) : ContactsViewHolder<ContactRow.Header>(itemView) {

        override fun bind(item: ContactRow.Header, callback: (ContactRow) -> Unit) {
            headerTitle.text = item.title
        }

        companion object {
            @LayoutRes
            const val layoutId = R.layout.row_contacts_header
        }
    }

    class Invited(itemView: View) : ContactsViewHolder<ContactRow.Invited>(itemView) {

        override fun bind(item: ContactRow.Invited, callback: (ContactRow) -> Unit) {
            contactInvitedName.text = item.name
            contactInvitedPhoto.setUserAvatar(item.avatar)
            // GONE rather than INVISIBLE, so a non-removable row leaves no empty space for the
            // button.
            remove.setVisibleOrGone(item.canRemove)
            remove.setOnClickListener {
                // Checked again so a click never reaches the callback for a row that cannot be
                // removed, even if the button is visible.
                if (item.canRemove) {
                    callback(item)
                }
            }
        }

        companion object {
            @LayoutRes
            const val layoutId = R.layout.row_contacts_invited
        }
    }

    class Pending(itemView: View) : ContactsViewHolder<ContactRow.Pending>(itemView) {
        override fun bind(item: ContactRow.Pending, callback: (ContactRow) -> Unit) {
            pendingText.setText(item.count)
        }

        companion object {
            @LayoutRes
            const val layoutId = R.layout.row_contacts_pending
        }
    }

    class Error(itemView: View) : ContactsViewHolder<ContactRow.Error>(itemView) {

        override fun bind(item: ContactRow.Error, callback: (ContactRow) -> Unit) {
            contactsErrorMessage.setText(item.message)
        }

        companion object {
            @LayoutRes
            const val layoutId = R.layout.row_contacts_error
        }
    }

    class Loading(itemView: View) : ContactsViewHolder<ContactRow.Loading>(itemView) {
        /**
         * The loader layout has nothing to fill, so binding does nothing and the callback is
         * ignored.
         */
        override fun bind(item: ContactRow.Loading, callback: (ContactRow) -> Unit) = Unit

        companion object {
            @LayoutRes
            const val layoutId = R.layout.endless_scroll_loader
        }
    }


    // T limits each holder to its own row subtype, while the callback accepts any ContactRow, so
    // one handler can serve every holder.
    abstract fun bind(item: T, callback: (ContactRow) -> Unit)
}
