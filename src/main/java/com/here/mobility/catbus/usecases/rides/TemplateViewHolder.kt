/*
 * Exposes the template item's create-ride and create-gathering cards, which are looked up once
 * when the holder is built.
 */
package com.here.mobility.catbus.usecases.rides

import android.view.View
import androidx.cardview.widget.CardView
import com.here.mobility.catbus.R

internal class TemplateViewHolder(itemView: View) : MyRideListAdapter.BaseRideViewHolder(itemView) {
    val createRideCard = itemView.findViewById<CardView>(R.id.createRideCard)
    val createGatheringCard = itemView.findViewById<CardView>(R.id.createGatheringCard)
}
