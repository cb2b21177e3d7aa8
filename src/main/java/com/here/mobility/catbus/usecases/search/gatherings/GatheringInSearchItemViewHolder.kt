/*
 * Fills one gathering row with its title, address and formatted time, and reports clicks with the
 * gathering's id, placeId and current adapter position. The row's views are looked up again on
 * every bind.
 */
package com.here.mobility.catbus.usecases.search.gatherings

import android.view.View
import android.widget.TextView

import kotlinx.android.extensions.LayoutContainer

import com.here.mobility.catbus.R
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageItem
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageViewHolder

import org.threeten.bp.format.DateTimeFormatter

class GatheringInSearchItemViewHolder(
        private val listener: GatheringInSearchAdapter.Listener,
        override val containerView: View) :
        GatheringPageViewHolder<GatheringPageItem.GatheringItem>(containerView), LayoutContainer {

    companion object {
        const val layoutId = R.layout.row_gatherings_in_search_item
        /**
         * For example, 5 March at 09:07 formats as "March 5, 09:07" with 24-hour time. The month
         * name follows the default locale, and a time value without month or hour fields throws.
         */
        val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM d, HH:mm")
    }

    override fun bind(item: GatheringPageItem.GatheringItem) {
        containerView.findViewById<TextView>(R.id.gatheringTitle).text = item.title
        containerView.findViewById<TextView>(R.id.gatheringLocation).text = item.address
        containerView.findViewById<TextView>(R.id.gatheringDate).text = item.time.format(dateTimeFormatter)

        // The click handler is replaced on each bind, so a recycled holder reports its new item.
        // adapterPosition is read at click time and can be -1 while the row is being removed.
        itemView.setOnClickListener {
            listener.onGatheringClicked(item.id, item.placeId, adapterPosition)
        }
    }
}
