/*
 * Fills a solo-ride card from a RideCardRow.Solo by copying the car icon, the start time and its
 * prefix, the start date and both addresses into the card's child views, then makes the card
 * clickable. No click listener is set here, so a tap does nothing unless a listener is attached
 * elsewhere.
 */
package com.here.mobility.catbus.usecases.rides

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.here.mobility.catbus.R
import com.here.mobility.catbus.widget.ride.RideCardRow

internal class SoloRideCardViewHolder(itemView: View) : MyRideListAdapter.BaseRideViewHolder(itemView) {
    /**
     * Looks up the same card view that bind writes into.
     */
    val myRideCard = itemView.findViewById<CardView>(R.id.rideCardView)

    fun bind(item: RideCardRow.Solo) {
        with(itemView.findViewById<CardView>(R.id.rideCardView)) {

            findViewById<ImageView>(R.id.rideCardCarIcon).setImageResource(item.iconResource)
            findViewById<TextView>(R.id.rideCardStartTimePrefix).text = item.startTimePrefix
            findViewById<TextView>(R.id.rideCardStartTime).text = item.startTime
            findViewById<TextView>(R.id.rideCardStartDate).text = item.startDate
            findViewById<TextView>(R.id.rideCardFromAddress).text = item.fromAddress
            findViewById<TextView>(R.id.rideCardToAddress).text = item.toAddress

            isClickable = true
        }
    }
}
