/*
 * Binds a shared-ride row to the RideCardView inside a list item and wires that card's overflow
 * menu to the menu listener, passing the ride and gathering ids and the owner and gathering-access
 * flags. When an item listener is given, a tap on the whole item passes the row to it and bind
 * returns this holder. Without an item listener, bind returns null.
 */
package com.here.mobility.catbus.usecases.rides

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.here.mobility.catbus.R
import com.here.mobility.catbus.widget.MyRidesOverFlowMenu
import com.here.mobility.catbus.widget.ride.RideCardRow
import com.here.mobility.catbus.widget.ride.RideCardView

internal class SharedRideCardViewHolder(
    itemView: View,
    private val menuListener: MyRidesOverFlowMenu.MyRidesOverMenuListener,
    private val itemListener: ((item: RideCardRow.Shared) -> Unit)? = null
) : MyRideListAdapter.BaseRideViewHolder(itemView) {

    fun bind(item: RideCardRow.Shared): SharedRideCardViewHolder? {
        itemView.findViewById<RideCardView>(R.id.rideCardView).apply {
            setSharedRideCard(item)
            setOnMenuItemClickListener(
                reference = item.rideId.rideId,
                gatheringReference = item.rideId.gatheringId,
                isOwner = item.isOwner,
                canSeeGathering = item.canSeeGathering,
                onMenuItemClickListener = menuListener
            )
        }
        itemListener?.let {
            with(itemView) {
                setOnClickListener { view ->
                    if (adapterPosition != RecyclerView.NO_POSITION && !item.isDisabled) {
                        itemListener.invoke(item)
                    }
                }
                return this@SharedRideCardViewHolder
            }
        }
        return null
    }

}
