/*
 * Shows RideStopRow items in a RecyclerView as stop rows with an icon, text, rider avatars and
 * connecting route lines. bind diffs the incoming list against the held copy with RowDiff,
 * dispatches the updates and then replaces the held list. A click on a row reports that row's
 * rideStopId through the constructor callback. Only one view type exists, and any other type
 * throws.
 */
package com.here.mobility.catbus.usecases.guidance

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setEnabledState
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.core.extensions.setVisibleOrInvisible
import com.here.mobility.catbus.core.model.rides.WaypointType
import com.here.mobility.catbus.extensions.inflate
import com.here.mobility.catbus.widget.avatar.UserAvatarLayout
import com.here.mobility.catbus.widget.avatar.setRiders

class RideStopsAdapter(private val onItemClick: (String) -> Unit) :
    RecyclerView.Adapter<RideStopsAdapter.BaseViewHolder>() {
    /**
     * The adapter's own copy of the rows; every position, count and click lookup reads from it.
     */
    private val items: MutableList<RideStopRow> = mutableListOf()

    fun bind(rideRowList: List<RideStopRow>) {
        // RowDiff keeps a reference to items, not a copy, so the diff must be calculated before
        // items is cleared below.
        val diffCallback = RowDiff(items, rideRowList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
        // The elements are copied into items, so later changes to the caller's list do not reach
        // the adapter.
        items.clear()
        items.addAll(rideRowList)
    }

    override fun getItemCount() = items.size

    /**
     * Every position returns the single waypoint type, so onCreateViewHolder only ever takes its
     * first branch.
     */
    override fun getItemViewType(position: Int)= WAYPOINT_TYPE

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is WaypointViewHolder -> holder.bind(items[position])
            else -> throw IllegalStateException("Types is not allowed")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            WAYPOINT_TYPE -> WaypointViewHolder(parent.inflate(R.layout.row_ride_stop)).apply {
                itemView.setOnClickListener {
                    // adapterPosition is NO_POSITION (-1) while the holder is being removed or a
                    // data change has not yet been laid out; such clicks are ignored rather than
                    // indexing items with -1.
                    if (this.adapterPosition != RecyclerView.NO_POSITION) {
                        // The item is looked up at click time, so the reported id follows whatever
                        // row the recycled holder currently shows.
                        val item = items[this.adapterPosition]
                        onItemClick.invoke(item.rideStopId)
                    }
                }
            }
            else -> throw IllegalStateException("Types is not allowed")
        }
    }

    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class WaypointViewHolder(itemView: View) :
        BaseViewHolder(itemView) {
        fun bind(item: RideStopRow) = with(itemView) {
            // A null icon gives a null drawable, which clears any image left from a previous row.
            findViewById<ImageView>(R.id.rideDetailsWaypointIcon).setImageDrawable(item.icon?.resolve(this.context))
            findViewById<TextView>(R.id.rideDetailsWaypointTitle)
                .text = item.title
            findViewById<TextView>(R.id.rideDetailsWaypointTitle)
                .setVisibleOrGone(item.title.isNotEmpty())
            findViewById<TextView>(R.id.rideDetailsWaypointName)
                .text = item.name
            findViewById<TextView>(R.id.rideDetailsWaypointAddress)
                .text = item.address
            findViewById<TextView>(R.id.rideDetailsWaypointAddress)
                .setVisibleOrGone(item.address.isNotEmpty())
            findViewById<UserAvatarLayout>(R.id.rideDetailsWaypointRiders)
                .setRiders(item.riders)
            findViewById<UserAvatarLayout>(R.id.rideDetailsWaypointRiders)
                .setVisibleOrInvisible(item.riders.isNotEmpty())
            findViewById<TextView>(R.id.stopEta).setVisibleOrGone(item.eta.isNotEmpty())
            findViewById<TextView>(R.id.stopEta).text = item.eta
            // ORIGIN has no upper line, DESTINATION no lower line and SINGLE neither; each branch
            // sets both lines because recycled holders would otherwise keep the previous row's
            // line state.
            when (item.waypointType) {
                WaypointType.ORIGIN -> {
                    findViewById<View>(R.id.wayconLineUpper).setGone()
                    findViewById<View>(R.id.wayconLineLower).setVisible()
                }
                WaypointType.INTERMEDIATE -> {
                    findViewById<View>(R.id.wayconLineUpper).setVisible()
                    findViewById<View>(R.id.wayconLineLower).setVisible()
                }
                WaypointType.DESTINATION -> {
                    findViewById<View>(R.id.wayconLineUpper).setVisible()
                    findViewById<View>(R.id.wayconLineLower).setGone()
                }
                WaypointType.SINGLE -> {
                    findViewById<View>(R.id.wayconLineUpper).setGone()
                    findViewById<View>(R.id.wayconLineLower).setGone()
                }
            }
            // Stops already passed are shown disabled; the icon and the route lines are not in
            // this list and keep their enabled state.
            listOf(
                findViewById<TextView>(R.id.rideDetailsWaypointTitle),
                findViewById<TextView>(R.id.rideDetailsWaypointAddress),
                findViewById<TextView>(R.id.rideDetailsWaypointAddress),
                findViewById<TextView>(R.id.rideDetailsWaypointName),
                findViewById<UserAvatarLayout>(R.id.rideDetailsWaypointRiders),
                findViewById<TextView>(R.id.stopEta),
            )
                .forEach { view -> view.setEnabledState(!item.passed) }
        }
    }

    companion object {
        const val WAYPOINT_TYPE = 1
    }
}
