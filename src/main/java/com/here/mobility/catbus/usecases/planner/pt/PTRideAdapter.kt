/*
 * Lists public transport offers in a RecyclerView, diffing each new list so that only changed rows
 * are rebound. Every row is inflated from one layout. Its holder fills the route view, price and
 * travel time from a PublicTransportationRow. Taps on the route view are passed to the click
 * callback given to the adapter at construction.
 */
package com.here.mobility.catbus.usecases.planner.pt

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.here.mobility.catbus.R
import com.here.mobility.catbus.extensions.inflate
import com.here.mobility.catbus.widget.RouteLegsView
import kotlinx.android.synthetic.main.row_public_transportation.view.*

class PTRideAdapter(private val clickListener: (PublicTransportationRow) -> Unit) :
    ListAdapter<PublicTransportationRow, PTRideAdapter.BaseViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {

        /**
         * Rows count as the same item when their publicRoute values are equal, and their contents
         * are compared with full row equality. A row that keeps its route but gets a new price is
         * therefore rebound in place rather than removed and inserted.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PublicTransportationRow>() {

            override fun areItemsTheSame(
                oldItem: PublicTransportationRow,
                newItem: PublicTransportationRow
            ): Boolean = oldItem.publicRoute == newItem.publicRoute

            override fun areContentsTheSame(
                oldItem: PublicTransportationRow,
                newItem: PublicTransportationRow
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val view = parent.inflate(R.layout.row_public_transportation)

        return ItemViewHolder(view, clickListener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder instances.
        val itemHolder = holder as ItemViewHolder
        val item = getItem(position)
        itemHolder.bind(item)
    }

    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ItemViewHolder(itemView: View, private val onPTClick: (PublicTransportationRow) -> Unit) :
        BaseViewHolder(itemView) {

        fun bind(item: PublicTransportationRow) = with(item.publicRoute) {

            // Origin, destination and legs come from publicRoute through the with receiver, and
            // eta comes from the row itself.
            itemView.routeView.setup(origin, destination, legs, item.eta)

            itemView.estimatedPriceView.text = item.price
            itemView.travelTimeView.text = item.travelTime

            // The listener is set again on every bind, so a recycled holder reports the row it
            // currently shows.
            itemView.routeView.setOnClickListener {
                onPTClick(item)
            }

        }
    }

}
