/*
 * Binds a taxi row to the RideCardView with id taxiCardView. Its overflow menu gets the taxi id,
 * with no gathering reference, not as owner and without gathering access. With an item listener, a
 * tap on the item passes the row to it and bind returns this holder; otherwise bind returns null
 * and sets no click handler.
 */
package com.here.mobility.catbus.usecases.rides

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.here.mobility.catbus.R
import com.here.mobility.catbus.widget.MyRidesOverFlowMenu
import com.here.mobility.catbus.widget.ride.RideCardRow
import com.here.mobility.catbus.widget.ride.RideCardView

internal class TaxiRideCardViewHolder(
    itemView: View,
    private val menuListener: MyRidesOverFlowMenu.MyRidesOverMenuListener,
    private val itemListener: ((item: RideCardRow.Taxi) -> Unit)? = null
) : MyRideListAdapter.BaseRideViewHolder(itemView) {

    fun bind(item: RideCardRow.Taxi): TaxiRideCardViewHolder? {
        itemView.findViewById<RideCardView>(R.id.taxiCardView).apply {
            setTaxiRideCard(item)
            setOnMenuItemClickListener(
                reference = item.taxiId,
                gatheringReference = null,
                isOwner = false,
                canSeeGathering = false,
                onMenuItemClickListener = menuListener
            )
        }
        itemListener?.let {
            with(itemView) {
                setOnClickListener { view ->
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        itemListener.invoke(item)
                    }
                }
                return this@TaxiRideCardViewHolder
            }
        }
        return null
    }

}
