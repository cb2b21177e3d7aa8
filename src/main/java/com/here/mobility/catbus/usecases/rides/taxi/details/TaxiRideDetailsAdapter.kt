/*
 * Shows taxi ride details in a list by extending the shared ride details adapter with one extra
 * row type for taxi stops, while all six driver and partner callbacks passed to the base are empty
 * lambdas. getItemViewType maps each TaxiRideStop to the waypoint layout id, and
 * onCreateViewHolder uses that same id to inflate a TaxiWaypointViewHolder. Any other row falls
 * back to the base adapter for both steps.
 */
package com.here.mobility.catbus.usecases.rides.taxi.details

import android.view.View
import android.view.ViewGroup

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.core.model.rides.WaypointType
import com.here.mobility.catbus.extensions.inflate
import com.here.mobility.catbus.usecases.rides.details.RideDetailsAdapter
import com.here.mobility.catbus.usecases.rides.details.RideRow
import com.here.mobility.catbus.usecases.rides.details.RideRowViewHolder
import kotlinx.android.synthetic.main.row_ride_details_waypoint.view.*

class TaxiRideDetailsAdapter : RideDetailsAdapter(
        callPartnerLink = { },
        openDetours = { },
        contactDriverAction = {  },
        callDriverAction = { },
        openDriverActions = { },
        openVehicleInspectionMessage = { }
) {

    // The layout resource id doubles as the view type, so onCreateViewHolder can inflate it
    // directly without a separate mapping.
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is TaxiRideStop -> TaxiWaypointViewHolder.layoutId
        else -> super.getItemViewType(position)
    }

    // The cast to RideRowViewHolder<RideRow> is unchecked, so bind receives only TaxiRideStop
    // items as long as this branch and getItemViewType use the same id.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RideRowViewHolder<RideRow> = when (viewType) {
        TaxiWaypointViewHolder.layoutId -> TaxiWaypointViewHolder(parent.inflate(viewType))
        else -> super.onCreateViewHolder(parent, viewType)
    } as RideRowViewHolder<RideRow>

    class TaxiWaypointViewHolder(itemView: View) : RideRowViewHolder<TaxiRideStop>(itemView) {
        companion object {
            const val layoutId = R.layout.row_ride_details_waypoint
        }

        override fun bind(item: TaxiRideStop) {
            itemView.rideDetailsWaypointName.text = item.stopName
            itemView.rideDetailsWaypointAddress.text = item.displayAddress
            itemView.rideDetailsWaypointAddress.setVisibleOrGone(item.displayAddress.isNotEmpty())
            itemView.rideDetailsWaypointIcon.setImageDrawable(item.icon.resolve(itemView.context))
            itemView.rideDetailsWaypointIcon.setVisible()
            itemView.stopEta.text = item.arrivalTime
            itemView.rideDetailsWaypointTitle.text = item.title
            // The title's visibility follows displayAddress, not title: an empty address hides
            // both the title and the address.
            itemView.rideDetailsWaypointTitle.setVisibleOrGone(item.displayAddress.isNotEmpty())
            itemView.rideDetailsWaypointAddress.text = item.displayAddress
            itemView.rideDetailsWaypointAddress.setVisibleOrGone(item.displayAddress.isNotEmpty())

            // Each branch sets both connector lines, so a recycled row never keeps the lines from
            // its previous stop. ORIGIN hides the upper line, DESTINATION hides the lower one, and
            // SINGLE hides both.
            when (item.type) {
                WaypointType.ORIGIN -> {
                    itemView.wayconLineUpper.setGone()
                    itemView.wayconLineLower.setVisible()
                }
                WaypointType.INTERMEDIATE -> {
                    itemView.wayconLineUpper.setVisible()
                    itemView.wayconLineLower.setVisible()
                }
                WaypointType.DESTINATION -> {
                    itemView.wayconLineUpper.setVisible()
                    itemView.wayconLineLower.setGone()
                }
                WaypointType.SINGLE -> {
                    itemView.wayconLineUpper.setGone()
                    itemView.wayconLineLower.setGone()
                }
            }
        }
    }

}
