/*
 * Shows SettingRow items in a RecyclerView. Each row has a title, an optional description and a
 * checkbox. Calling bind replaces the whole list and redraws every row. A tap on a row container
 * passes the row's setting id and title to the listener given in the constructor. Every view field
 * is set on each bind, because views are reused for other rows.
 */
package com.here.mobility.catbus.usecases.settings

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.extensions.inflate
import kotlinx.android.synthetic.main.row_settings_list_item.view.*

class SettingListAdapter(private val listener: (Int, Int) -> Unit) : RecyclerView.Adapter<SettingListAdapter.SettingHolder>() {

    // The adapter keeps its own list; bind copies rows into it, so later changes to the caller's
    // list don't show.
    private val items: MutableList<SettingRow> = ArrayList()

    fun bind(settingRows: List<SettingRow>) {
        this.items.clear()
        this.items.addAll(settingRows)
        // The whole list is redrawn each time, since no diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SettingHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingHolder =
        SettingHolder(parent.inflate(R.layout.row_settings_list_item))

    inner class SettingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: SettingRow) {
            itemView.title.setText(item.title)
            // A null description hides the view. This also clears a description left over from a
            // reused row.
            if (item.description != null) {
                itemView.description.setVisible()
                itemView.description.setText(item.description)
            } else {
                itemView.description.setGone()
            }
            // The click listener is set again on each bind so a reused holder reports its current
            // item.
            itemView.settingListItemContainer.setOnClickListener {
                listener(item.settingId, item.title)
            }
            // Set on every bind so a reused view doesn't keep the previous row's check state.
            itemView.checkbox.isChecked = item.isChecked
        }
    }
}
