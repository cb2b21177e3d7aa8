/*
 * Shows the rows of the ride details screen in a list that computes its changes by row id and that
 * pins section rows as sticky headers. submitList wraps each Section in RideStickyHeader, keeps
 * that list for the sticky header handler, and passes it to ListAdapter. Binding and type lookup
 * go through getRideRow, which unwraps the header so the Section gets its own layout and holder.
 * Each view type is a layout id: onCreateViewHolder inflates it directly and picks the holder that
 * matches it, handing over the listener that row needs.
 */
package com.here.mobility.catbus.usecases.rides.details

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.brandongogetap.stickyheaders.exposed.StickyHeader
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.here.mobility.catbus.R
import com.here.mobility.catbus.extensions.inflate

open class RideDetailsAdapter(
    private val gatheringTitleListener: () -> Unit,
    internal val toggleWaypointListener: () -> Unit,
    private val declineListener: (requestId: String) -> Unit,
    private val acceptListener: (requestId: String) -> Unit,
    private val inviteListener: () -> Unit,
    private val showInvitedListener: () -> Unit
) : ListAdapter<RideRow, RideRowViewHolder<RideRow>>(DIFF_CALLBACK), StickyHeaderHandler {

    /**
     * Null until the first submitList and never null after it, because a null list is stored as an
     * empty list.
     */
    private var items: List<RideRow>? = null

    /**
     * The taxi details list shows only stops, so the ride rows' listeners are never reached; the
     * taxi actions it names have no rows here either.
     */
    constructor(
        callPartnerLink: () -> Unit,
        openDetours: () -> Unit,
        contactDriverAction: () -> Unit,
        callDriverAction: () -> Unit,
        openDriverActions: () -> Unit,
        openVehicleInspectionMessage: () -> Unit
    ) : this(gatheringTitleListener = {}, toggleWaypointListener = {}, declineListener = {},
        acceptListener = {}, inviteListener = {}, showInvitedListener = {})

    /**
     * Without the unwrap, a RideStickyHeader would reach the else branch of getItemViewType and
     * throw.
     */
    private fun getRideRow(position: Int): RideRow {
        var item = getItem(position)
        if (item is RideStickyHeader) {
            item = item.row
        }
        return item
    }

    override fun getAdapterData(): List<RideRow>? {
        return items
    }

    /**
     * The layout id serves as the view type, so onCreateViewHolder can inflate it without a second
     * lookup.
     */
    override fun getItemViewType(position: Int): Int {
        // will crash in case View Type is not allowed
        return when (val type = getRideRow(position)) {
            is RideRow.Header -> R.layout.row_ride_details_header
            is RideRow.DateTime -> R.layout.row_ride_details_datetime
            is RideRow.Waypoint -> R.layout.row_ride_details_waypoint
            is RideRow.WaypointToggle -> R.layout.row_ride_details_toggle
            is RideRow.Section -> R.layout.row_ride_details_section
            is RideRow.SeatsInfo -> R.layout.row_ride_details_seatinfo
            is RideRow.JoinRequest -> R.layout.row_ride_details_request
            is RideRow.EmptyRequests -> R.layout.row_ride_details_empty
            is RideRow.Invitees -> R.layout.row_ride_details_invitees
            is RideRow.InviteRiders -> R.layout.row_ride_details_invite_riders
            else -> {
                // error throws IllegalStateException for any RideRow kind not mapped above, which
                // includes RideStickyHeader if it arrives here without being unwrapped.
                error("type $type is not allowed")
            }
        }
    }

    override fun onBindViewHolder(holder: RideRowViewHolder<RideRow>, position: Int) {
        holder.bind(getRideRow(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RideRowViewHolder<RideRow> {
        val view = parent.inflate(viewType)
        return when (viewType) {
            R.layout.row_ride_details_header -> RideRowViewHolder.Header(view, gatheringTitleListener)
            R.layout.row_ride_details_datetime -> RideRowViewHolder.DateTime(view)
            R.layout.row_ride_details_waypoint -> RideRowViewHolder.Waypoint(view)
            // A click can arrive after the row has been removed; the NO_POSITION check drops those
            // clicks.
            R.layout.row_ride_details_toggle -> RideRowViewHolder.ToggleWaypointList(view).apply {
                itemView.setOnClickListener {
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        toggleWaypointListener()
                    }
                }
            }
            R.layout.row_ride_details_section -> RideRowViewHolder.SectionHeader(view)
            R.layout.row_ride_details_seatinfo -> RideRowViewHolder.SeatInfo(view)
            R.layout.row_ride_details_request -> RideRowViewHolder.RequestSeat(view, acceptListener, declineListener)
            R.layout.row_ride_details_empty -> RideRowViewHolder.EmptyRequests(view)
            R.layout.row_ride_details_invitees -> RideRowViewHolder.Invitees(view, showInvitedListener)
            R.layout.row_ride_details_invite_riders -> RideRowViewHolder.InviteRiders(view, inviteListener)
            else -> {
                // Both when blocks cover the same ten layouts, so this branch runs only for a view
                // type that getItemViewType did not produce.
                throw IllegalArgumentException("View type not supported")
            }
        } as RideRowViewHolder<RideRow>
    }

    /**
     * For example, [Header, Section, Waypoint] becomes [Header, RideStickyHeader(Section),
     * Waypoint]; the sticky header handler and the diffing both see this wrapped list.
     */
    override fun submitList(list: List<RideRow>?) {
        items = list?.map {
            if (it is RideRow.Section) {
                RideStickyHeader(it)
            } else {
                it
            }
        } ?: listOf()
        super.submitList(items)
    }

    /**
     * Implementing StickyHeader marks the row for the sticky header library to pin; as a data
     * class, two wrappers are equal when their wrapped rows are equal.
     */
    data class RideStickyHeader(val row: RideRow) : StickyHeader, RideRow {
        // id is taken once from the wrapped row
        override val rowId: String = row.rowId
    }

    companion object {

        const val ACCEPT_ACTION = "accept_action"

        /**
         * Items match when their rowIds match, and contents match under equals. Because a wrapper
         * copies its rowId from the Section it holds, a Section keeps the same identity across
         * lists.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RideRow>() {

            override fun areContentsTheSame(oldItem: RideRow, newItem: RideRow): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: RideRow, newItem: RideRow): Boolean {
                return oldItem.rowId == newItem.rowId
            }
        }
    }
}
