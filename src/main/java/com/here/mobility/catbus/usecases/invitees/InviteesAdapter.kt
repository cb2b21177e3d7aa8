/*
 * Shows a mixed list of invitee rows in a RecyclerView. Each row's subtype picks a layout id,
 * which serves as the view type. onCreateViewHolder inflates that layout and builds the matching
 * holder, and onBindViewHolder hands the row to it. The unchecked cast to
 * InviteeViewHolder<InviteeRow> holds only because a holder is created just for its own subtype's
 * view type. New lists are diffed through ListAdapter with DIFF_CALLBACK.
 */
package com.here.mobility.catbus.usecases.invitees

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.here.mobility.catbus.extensions.inflate

internal class InviteesAdapter :
    ListAdapter<InviteeRow, InviteeViewHolder<InviteeRow>>(
        DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so a new InviteeRow subtype fails to compile until it is
        // given a layout.
        return when (getItem(position)) {
            is InviteeRow.Invitee -> InviteeViewHolder.Invitee.layoutId
            is InviteeRow.Pending -> InviteeViewHolder.Pending.layoutId
            is InviteeRow.Tracked -> InviteeViewHolder.Tracked.layoutId
        }
    }

    override fun onBindViewHolder(holder: InviteeViewHolder<InviteeRow>, position: Int) {
        holder.bind(getItem(position))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteeViewHolder<InviteeRow> {
        val view = parent.inflate(viewType)
        // The ids come only from getItemViewType, so the throwing branch is hit only if the two
        // mappings stop matching.
        return when (viewType) {
            InviteeViewHolder.Invitee.layoutId -> InviteeViewHolder.Invitee(view)
            InviteeViewHolder.Pending.layoutId -> InviteeViewHolder.Pending(view)
            InviteeViewHolder.Tracked.layoutId -> InviteeViewHolder.Tracked(view)
            else -> throw IllegalArgumentException("View type not supported")
        } as InviteeViewHolder<InviteeRow>
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InviteeRow>() {
            // Compares with InviteeRow's equals; any difference it detects makes the row rebind in
            // place.
            override fun areContentsTheSame(oldItem: InviteeRow, newItem: InviteeRow): Boolean =
                oldItem == newItem

            // Rows are the same item when they show the same user; there is only one pending row.
            override fun areItemsTheSame(oldItem: InviteeRow, newItem: InviteeRow): Boolean = when (oldItem) {
                is InviteeRow.Invitee ->
                    newItem is InviteeRow.Invitee && oldItem.user.userId == newItem.user.userId
                is InviteeRow.Tracked ->
                    newItem is InviteeRow.Tracked && oldItem.user.userId == newItem.user.userId
                is InviteeRow.Pending -> newItem is InviteeRow.Pending
            }
        }
    }
}
