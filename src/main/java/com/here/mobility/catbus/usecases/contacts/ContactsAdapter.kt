/*
 * Displays ContactRow values in a RecyclerView, choosing a layout and view holder for each row
 * type and passing the onItemChecked callback to each holder when it binds. Rows arrive through
 * submitList, which also keeps a copy of the list so the sticky-header library can find the Header
 * rows. Updates are diffed by row id first and then by full equality.
 */
package com.here.mobility.catbus.usecases.contacts

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.here.mobility.catbus.R
import com.here.mobility.catbus.extensions.inflate

class ContactsAdapter(private val onItemChecked: (ContactRow) -> Unit = {}) : ListAdapter<ContactRow, ContactsViewHolder<ContactRow>>(DIFF_CALLBACK), StickyHeaderHandler {

    // Holds the last list passed to submitList, or an empty list if null was passed, and is
    // returned by getAdapterData to the sticky-header handler.
    private var adapterData: List<ContactRow> = emptyList()

    override fun getAdapterData(): List<*> = adapterData

    // The layout resource id doubles as the view type, so onCreateViewHolder can inflate it
    // directly; for example, a Contact row yields row_contacts_selectable.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ContactRow.Header -> R.layout.row_contacts_header
            is ContactRow.Invited -> R.layout.row_contacts_invited
            is ContactRow.Contact -> R.layout.row_contacts_selectable
            is ContactRow.Group -> R.layout.row_contacts_group_selectable
            is ContactRow.Pending -> R.layout.row_contacts_pending
            is ContactRow.Error -> R.layout.row_contacts_error
            // Loading is a singleton object, so it is matched by equality instead of an is check.
            ContactRow.Loading -> R.layout.endless_scroll_loader
        }
    }

    override fun onBindViewHolder(holder: ContactsViewHolder<ContactRow>, position: Int) {
        val data = getItem(position)
        holder.bind(data, onItemChecked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder<ContactRow> {
        val view = parent.inflate(viewType)
        return when (viewType) {
            R.layout.endless_scroll_loader -> ContactsViewHolder.Loading(view)
            R.layout.row_contacts_error -> ContactsViewHolder.Error(view)
            R.layout.row_contacts_group_selectable -> ContactsViewHolder.Group(view)
            R.layout.row_contacts_header -> ContactsViewHolder.Header(view)
            R.layout.row_contacts_invited -> ContactsViewHolder.Invited(view)
            R.layout.row_contacts_pending -> ContactsViewHolder.Pending(view)
            R.layout.row_contacts_selectable -> ContactsViewHolder.Contact(view)
            else -> throw IllegalArgumentException("View type not supported")
        } as ContactsViewHolder<ContactRow>
    }

    // The copy is updated before the list is handed to ListAdapter, which computes the diff
    // against the previous list.
    override fun submitList(list: List<ContactRow>?) {
        adapterData = list ?: emptyList()
        super.submitList(list)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ContactRow>() {
            // Rows match by id. For example, a Contact whose selected flag flips keeps its id, so
            // it is treated as the same item and only rebound, not removed and reinserted.
            override fun areItemsTheSame(oldItem: ContactRow, newItem: ContactRow): Boolean {
                return oldItem.id == newItem.id
            }

            // Data class equality compares every constructor property, so any change in name,
            // avatar, selection or count triggers a rebind.
            override fun areContentsTheSame(oldItem: ContactRow, newItem: ContactRow): Boolean {
                return oldItem == newItem
            }
        }
    }
}
