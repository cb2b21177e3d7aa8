/*
 * Renders GroupRow items in a diffing list and wires each row's tap to the click callback. When a
 * menu listener is given, it also attaches an edit overflow menu built from the group id and admin
 * flag. Submitted lists are compared through DIFF_CALLBACK, so only changed rows are rebound.
 */
package com.here.mobility.catbus.usecases.groups

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_contacts_group.view.*

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.extensions.inflate
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.widget.EditGroupsOverFlowMenu

class GroupsAdapter(
    private val clickListener: (GroupRow) -> Unit,
    private val overflowListener: EditGroupsOverFlowMenu.EditGroupListener?
) : ListAdapter<GroupRow, GroupsAdapter.GroupViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        // The divider shows on every row but the last. With 3 items, positions 0 and 1 get a
        // divider and position 2 does not.
        holder.bind(
            row = getItem(position),
            showDivider = (position + 1 < itemCount),
            menuListener = overflowListener,
            clickListener = clickListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GroupViewHolder(parent.inflate(R.layout.row_contacts_group))

    class GroupViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(
            row: GroupRow,
            showDivider: Boolean,
            menuListener: EditGroupsOverFlowMenu.EditGroupListener?,
            clickListener: (GroupRow) -> Unit
        ) = with(containerView) {
            // The lambda captures the row from this bind, so a recycled holder always reports the
            // row it was most recently bound to.
            groupView.setOnClickListener { clickListener(row) }
            // When the listener is null, no menu object is built for the row.
            menuListener?.apply {
                EditGroupsOverFlowMenu(
                    overflowMenu,
                    row.item.id,
                    row.isAdmin,
                    this
                )
            }
            dividerGroup.setVisibleOrGone(showDivider)
            groupName.text = row.item.name
            // The member count is passed as the format argument of the groups_members string.
            membersCount.text = lazyString(R.string.groups_members, row.membersCount)
        }

    }

    companion object {
        /**
         * Rows count as the same item when their group ids match. Their contents are compared with
         * data-class equality over the group, member count and admin flag, so a change to any of
         * these rebinds the row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GroupRow>() {
            override fun areItemsTheSame(oldItem: GroupRow, newItem: GroupRow) =
                oldItem.item.id == newItem.item.id

            override fun areContentsTheSame(oldItem: GroupRow, newItem: GroupRow) =
                oldItem == newItem
        }
    }

}
