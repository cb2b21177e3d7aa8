/*
 * A RecyclerView that shows the legs of a public transport route, either as a horizontal strip or
 * as a vertical timeline. The first styleable attribute picks the layout at construction. Callers
 * pass the origin, destination, legs, ETA and an optional callback through setup. Both inner
 * adapters read those fields of the outer view while binding, so each update ends by notifying the
 * current adapter. Tapping any row except the last calls the callback with whether that leg is a
 * walk. A gesture detector fed from dispatchTouchEvent turns single taps on the list into
 * performClick.
 */
package com.here.mobility.catbus.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.Group
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.extensions.arrivalTime
import com.here.mobility.catbus.extensions.departureTime
import com.here.mobility.catbus.extensions.orNotAvailable
import com.here.mobility.catbus.extensions.travelTime
import com.here.mobility.sdk.demand.PublicTransportRouteLeg

class RouteLegsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Starts as a no-op and stays one until setup receives a non-null callback.
     */
    private var listener: (Boolean) -> Unit = {}
    /**
     * These four fields are read only at bind time, so changing them has no visible effect until
     * the adapter is notified.
     */
    private var legs: List<PublicTransportRouteLeg> = emptyList()
    private var eta: CharSequence = ""
    private var origin: CharSequence = ""
    private var destination: CharSequence = ""

    private val gestureDetector: GestureDetectorCompat

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.RouteLegsView, defStyleAttr, 0)
        // first styleable attribute: the list orientation (0 = horizontal)
        val orientation = typedArray.getInt(0, 0)
        // The raw attribute value goes straight to LinearLayoutManager, where 0 means horizontal
        // and 1 means vertical.
        layoutManager = LinearLayoutManager(context, orientation, false)
        // Any nonzero orientation gets the vertical adapter, so the adapter always matches the
        // layout manager's direction.
        adapter = if (orientation == 0) {
            HorizontalRouteViewAdapter()
        } else {
            VerticalRouteViewAdapter()
        }

        // Passing this view means a confirmed tap calls performClick on the whole list, not on a
        // child row.
        gestureDetector = GestureDetectorCompat(context, SelfClickGestureListener(this))
    }

    fun setup(
        origin: CharSequence,
        destination: CharSequence,
        legs: List<PublicTransportRouteLeg>,
        eta: CharSequence,
        listener: ((Boolean) -> Unit)? = null
    ) {
        // Both strings are stored as String copies made by toString, not as the caller's
        // CharSequence.
        this.origin = origin.toString()
        this.destination = destination.toString()
        // Legs and ETA each notify the adapter, so setup rebinds every row twice. The listener is
        // assigned afterwards, but row clicks read the field when they fire, so they still use the
        // new listener.
        updateLegs(legs)
        updateEta(eta)
        addListener(listener)
    }

    private fun addListener(listener: ((Boolean) -> Unit)?) {
        // A null argument keeps the previous listener instead of clearing it.
        if (listener != null) this.listener = listener
    }

    /**
     * Because this when is used as an expression over the enum, every mode needs a branch. UNKNOWN
     * maps to 0, which leaves the ImageView with no image.
     */
    private fun getIconRes(transportMode: PublicTransportRouteLeg.TransportMode) =
        when (transportMode) {
            PublicTransportRouteLeg.TransportMode.UNKNOWN -> 0
            PublicTransportRouteLeg.TransportMode.HIGH_SPEED_TRAIN -> R.drawable.ic_highspeed_train
            PublicTransportRouteLeg.TransportMode.INTERCITY_TRAIN -> R.drawable.ic_intercity_train
            PublicTransportRouteLeg.TransportMode.INTER_REGIONAL_TRAIN -> R.drawable.ic_inter_regional_train
            PublicTransportRouteLeg.TransportMode.REGIONAL_TRAIN -> R.drawable.ic_regional_train
            PublicTransportRouteLeg.TransportMode.CITY_TRAIN -> R.drawable.ic_city_train
            PublicTransportRouteLeg.TransportMode.BUS -> R.drawable.ic_bus_black
            PublicTransportRouteLeg.TransportMode.FERRY -> R.drawable.ic_ferry
            PublicTransportRouteLeg.TransportMode.SUBWAY -> R.drawable.ic_subway
            PublicTransportRouteLeg.TransportMode.LIGHT_RAIL -> R.drawable.ic_light_rail
            PublicTransportRouteLeg.TransportMode.PRIVATE_BUS -> R.drawable.ic_private_bus
            PublicTransportRouteLeg.TransportMode.INCLINED -> R.drawable.ic_inclined
            PublicTransportRouteLeg.TransportMode.AERIAL -> R.drawable.ic_aerial
            PublicTransportRouteLeg.TransportMode.BUS_RAPID -> R.drawable.ic_bus_rapid
            PublicTransportRouteLeg.TransportMode.MONORAIL -> R.drawable.ic_monorail
            PublicTransportRouteLeg.TransportMode.WALK -> R.drawable.ic_walking
        }

    /**
     * Used by both adapters both to choose the row style and as the argument passed to the
     * listener.
     */
    internal fun isWalk(leg: PublicTransportRouteLeg) =
        leg.transportMode == PublicTransportRouteLeg.TransportMode.WALK

    private fun updateEta(eta: CharSequence) {
        this.eta = eta
        adapter?.notifyDataSetChanged()
    }

    private fun updateLegs(legs: List<PublicTransportRouteLeg>) {
        this.legs = legs
        adapter?.notifyDataSetChanged()
    }

    /**
     * The detector sees every event before normal dispatch, and its result is ignored, so child
     * rows still get their own touches.
     */
    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        return super.dispatchTouchEvent(e)
    }

    inner class HorizontalRouteViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * One row per leg; an empty list shows nothing.
         */
        override fun getItemCount() = legs.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            viewHolder(parent, R.layout.view_route_list_horizontal)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView

            // get leg
            val leg = legs[position]

            // icon
            view.findViewById<ImageView>(R.id.legIcon).setImageResource(getIconRes(leg.transportMode))

            // line
            view.findViewById<TextView>(R.id.text).apply {
                // A walk leg shows its duration without a border, while a transit leg shows its
                // line name inside a border.
                if (isWalk(leg)) {
                    text = leg.travelTime()
                    background = null
                } else {
                    text = leg.lineName
                    setBackgroundResource(R.drawable.bg_border)
                }

                // The selected state is set on every bind; a TextView needs it for marquee
                // scrolling if its layout asks for marquee.
                isSelected = true
                clipToPadding = false
                setHorizontalFadingEdgeEnabled(false)
                setFadingEdgeLength(0)
                // scrollIndicators only exists from API 23.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    scrollIndicators = 0
                }
            }

            // Only the final leg shows the end pin and the ETA. For example, with 3 legs only
            // position 2 shows them.
            val isLast = position == itemCount - 1
            view.findViewById<ImageView>(R.id.pinEnd).setVisibleOrGone(isLast)

            view.findViewById<TextView>(R.id.endText).text = eta
            view.findViewById<TextView>(R.id.endText).setVisibleOrGone(isLast)

            // region action
            if (!isLast) {
                // The click handler captures this row's leg, so the callback gets the walk flag of
                // the tapped leg.
                view.setOnClickListener {
                    listener(isWalk(leg))
                }
            }
            // endregion
        }
    }

    inner class VerticalRouteViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // one extra row for the destination
        override fun getItemCount() = if (legs.isEmpty()) 0 else legs.size + 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            viewHolder(parent, R.layout.view_route_list_vertical)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView

            val isFirst = position == 0
            // When the list is not empty there are at least two rows, so no row is both first and
            // last.
            val isLast = position == itemCount - 1

            // get leg
            val leg = if (isLast) legs[position - 1] else legs[position]

            view.findViewById<ImageView>(R.id.legIcon).setImageResource(getIconRes(leg.transportMode))

            // The info group is hidden on the destination row, so that row shows only the marker,
            // label and arrival time.
            view.findViewById<Group>(R.id.infoGroup).visibility = if (isLast) GONE else VISIBLE

            view.findViewById<TextView>(R.id.transportNumber).apply {
                if (isWalk(leg) || isLast) {
                    setGone()
                } else {
                    setVisible()
                    text = leg.lineName
                }
            }

            view.findViewById<View>(R.id.verticalRouteLine).setBackgroundResource(
                when {
                    isWalk(leg) -> R.drawable.walk_line
                    else -> R.drawable.transport_line
                }
            )

            // On the destination row this still holds the final leg's duration, even though the
            // group containing it may be hidden.
            view.findViewById<TextView>(R.id.duration).text = leg.travelTime()

            // Each leg row shows that leg's departure time, and the destination row shows when the
            // final leg arrives.
            view.findViewById<TextView>(R.id.time).text = when {
                isLast -> leg.arrivalTime()
                else -> leg.departureTime()
            }

            // The first row uses the origin passed to setup rather than leg 0's own origin
            // description; middle rows use their leg's origin description.
            view.findViewById<TextView>(R.id.wayPointLabel).text = when {
                isFirst -> origin.orNotAvailable()
                isLast -> destination.orNotAvailable()
                else -> leg.origin.description.orNotAvailable()
            }

            // Start, intermediate and end markers follow the same first/last split as the labels.
            view.findViewById<ImageView>(R.id.wayPointMarker).setImageResource(
                when {
                    isFirst -> R.drawable.ic_waypoint_start
                    isLast -> R.drawable.ic_pin_end_sdk
                    else -> R.drawable.ic_waypoint_intermediate
                }
            )

            // region action
            if (!isLast) {
                view.setOnClickListener {
                    listener(isWalk(leg))
                }
            }
            // endregion
        }
    }

    /**
     * Shared by both adapters. ViewHolder is abstract, so an empty anonymous subclass is used.
     * Inflating with attachToRoot false leaves adding the view to RecyclerView.
     */
    private fun viewHolder(group: ViewGroup, @LayoutRes layoutRes: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(
            LayoutInflater.from(group.context).inflate(layoutRes, group, false)
        ) {}
    }

    /**
     * onSingleTapConfirmed fires only once a double tap is ruled out, so a double tap never
     * triggers performClick.
     */
    class SelfClickGestureListener(private var view: View) :
        GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            view.performClick()
            return true
        }
    }
}
