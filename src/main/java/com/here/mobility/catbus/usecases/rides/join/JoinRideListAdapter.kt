/*
 * Shows the join-ride screen as a list of rows of five kinds: headers, existing stops, newly
 * chosen stops, an add-new row and a seat counter. The caller passes a full list of JoinRideRow
 * values to bind, which replaces the stored rows. getItemViewType maps each row's class to a
 * view-type id, onCreateViewHolder inflates the layout and wires click handlers for that id, and
 * onBindViewHolder casts the row and fills its holder. User actions leave the adapter only through
 * the three constructor callbacks: seat plus or minus, a tap on an enabled existing stop, and
 * add-new entry with true or false.
 */
package com.here.mobility.catbus.usecases.rides.join

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.extensions.setEnabledState
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.core.utils.HtmlCompat
import com.here.mobility.catbus.extensions.inflate
import kotlinx.android.synthetic.main.row_join_seats.view.*
import kotlinx.android.synthetic.main.row_pickup_add.view.*
import kotlinx.android.synthetic.main.row_pickup_header.view.*
import kotlinx.android.synthetic.main.row_pickup_location.view.*

internal class JoinRideListAdapter(
    private val seatsListener: (Boolean) -> Unit,
    private val editEnableListener: (RideStop) -> Unit,
    private val addNewListener: (Boolean) -> Unit
) :
    RecyclerView.Adapter<JoinRideListAdapter.BaseViewHolder>() {

    // View-type ids; getItemViewType and onCreateViewHolder must agree on them, so a new row kind
    // needs an entry in both.
    companion object {
        const val HEADER_TYPE = 0
        const val WAYPOINT_TYPE = 1
        const val ADD_NEW_TYPE = 2
        const val NEW_WAYPOINT_TYPE = 3
        const val SEATS_TYPE = 4
    }

    // Rows currently shown; the adapter owns this list and changes it only in bind.
    private var items: MutableList<JoinRideRow> = mutableListOf()

    // Copies the given rows in place of all old ones and redraws the whole list, so an empty list
    // clears the screen.
    fun bind(joinRideItems: List<JoinRideRow>) {
        items.clear()
        items.addAll(joinRideItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // The when has no else branch, so every JoinRideRow subtype must be listed here for it to
    // compile.
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HeaderItem -> HEADER_TYPE
            is ExistingWaypointItem -> WAYPOINT_TYPE
            is AddNewWaypointItem -> ADD_NEW_TYPE
            is NewWaypointItem -> NEW_WAYPOINT_TYPE
            is SeatsItem -> SEATS_TYPE
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The casts hold as long as the holder was created for the view type of the same position;
        // a holder of any other class throws.
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position] as HeaderItem)
            is ExistingWayPointViewHolder -> holder.bind(items[position] as ExistingWaypointItem)
            is NewWayPointViewHolder -> holder.bind(items[position] as NewWaypointItem)
            is SeatsViewHolder -> holder.bind(items[position] as SeatsItem)
            is AddNewWaypointViewHolder -> holder.bind(items[position] as AddNewWaypointItem)
            else -> throw IllegalStateException("type ${items[position]} is not allowed")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            HEADER_TYPE -> HeaderViewHolder(parent.inflate(R.layout.row_pickup_header))

            // Existing-stop and new-stop rows share the row_pickup_location layout but get
            // different holders and click behaviour.
            WAYPOINT_TYPE -> {
                val vh = ExistingWayPointViewHolder(parent.inflate(R.layout.row_pickup_location))
                vh.itemView.setOnClickListener {
                    // A click on a holder that is not bound to a position is dropped, and a
                    // disabled stop is shown but its tap does nothing.
                    if (vh.adapterPosition != RecyclerView.NO_POSITION) {
                        val item = items[vh.layoutPosition] as ExistingWaypointItem
                        if (item.enabled) {
                            editEnableListener.invoke(item.rideStop)
                        }
                    }
                }
                vh
            }

            // No listener is set here because AddNewWaypointViewHolder.bind sets or clears it on
            // each bind, depending on isEnabled.
            ADD_NEW_TYPE -> {
                AddNewWaypointViewHolder(parent.inflate(R.layout.row_pickup_add))
            }

            // Tapping a newly picked stop calls addNewListener with false, while the add-new row
            // passes true.
            NEW_WAYPOINT_TYPE -> {
                val vh = NewWayPointViewHolder(parent.inflate(R.layout.row_pickup_location))
                vh.itemView.setOnClickListener {
                    if (vh.adapterPosition != RecyclerView.NO_POSITION) {
                        addNewListener.invoke(false)
                    }
                }
                vh
            }

            SEATS_TYPE -> {
                val vh = SeatsViewHolder(
                    parent.inflate(R.layout.row_join_seats)
                )
                // The seat buttons are wired once per holder: minus reports false and plus reports
                // true, and bind only switches each button's enabled state.
                vh.itemView.apply {
                    minusButton.setOnClickListener {
                        seatsListener.invoke(false)
                    }

                    plusButton.setOnClickListener {
                        seatsListener.invoke(true)
                    }
                }
                vh
            }

            else -> throw IllegalStateException("Types $viewType is not allowed")
        }
    }

    // Common parent so that the adapter can be typed over all five holder kinds.
    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class HeaderViewHolder(itemView: View) : JoinRideListAdapter.BaseViewHolder(itemView) {
        fun bind(item: HeaderItem) {
            itemView.headerTitle.text = item.title
        }
    }

    inner class NewWayPointViewHolder(itemView: View) :
        JoinRideListAdapter.BaseViewHolder(itemView) {
        fun bind(item: NewWaypointItem) {
            itemView.radio_button.isChecked = item.selected
            // The title is parsed as HTML, so markup in it renders as styling, while the subtitle
            // is set as plain text.
            itemView.name.text = HtmlCompat.fromHtml(item.title)
            itemView.address.text = item.subTitle
        }
    }

    inner class ExistingWayPointViewHolder(itemView: View) :
        JoinRideListAdapter.BaseViewHolder(itemView) {
        fun bind(item: ExistingWaypointItem) {
            itemView.apply {
                // Every view in the row gets the same enabled state first, then the content is
                // filled; riders is hidden when the item has no riders.
                radio_button.setEnabledState(item.enabled)
                name.setEnabledState(item.enabled)
                time.setEnabledState(item.enabled)
                address.setEnabledState(item.enabled)
                riders.setEnabledState(item.enabled)

                radio_button.isChecked = item.selected
                name.text = HtmlCompat.fromHtml(item.title)
                time.text = item.time
                address.text = item.subTitle
                riders.setVisibleOrGone(item.riders.isNotEmpty())
            }
        }
    }

    inner class AddNewWaypointViewHolder(itemView: View) :
        JoinRideListAdapter.BaseViewHolder(itemView) {
        fun bind(item: AddNewWaypointItem) {
            itemView.apply {
                // Both branches reset the icon filter, title state and click listener, so a
                // recycled view never keeps the look or tap action of its previous row.
                if (item.isEnabled) {
                    iconAdd.colorFilter = null
                    addNewPickupTitle.setEnabledState(true)
                    setOnClickListener { addNewListener.invoke(true) }
                } else {
                    iconAdd.setColorFilter(
                        ContextCompat.getColor(context, R.color.colorIconDisable)
                    )
                    addNewPickupTitle.setEnabledState(false)
                    setOnClickListener(null)
                }
            }
        }
    }

    inner class SeatsViewHolder(itemView: View) :
        JoinRideListAdapter.BaseViewHolder(itemView) {

        fun bind(item: SeatsItem) {
            itemView.apply {
                seatNum.text = item.seatsMessage
                plusButton.setEnabledState(item.plusButtonEnabled)
                minusButton.setEnabledState(item.minusButtonEnabled)
            }
        }
    }
}
