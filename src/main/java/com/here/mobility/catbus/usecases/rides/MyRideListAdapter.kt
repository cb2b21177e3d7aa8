/*
 * Feeds a RecyclerView with a mixed list of ride-screen rows and hands the same list to a
 * sticky-header library through getAdapterData. Each row's view type is the layout id of a fixed
 * row type, except for ride rows, whose type comes from the binder factory. onCreateViewHolder
 * turns any type it does not recognise into a ride card inside a container, and onBindViewHolder
 * asks the factory for that type's binder. setMyRideRows replaces the rows and dispatches DiffUtil
 * updates, and the optional callbacks are attached when template holders are created or plan-ride
 * holders are bound.
 */
package com.here.mobility.catbus.usecases.rides

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.extensions.inflate
import com.here.mobility.catbus.widget.SectionTitleView
import com.here.mobility.catbus.widget.ride.NewRideCardRow
import com.here.mobility.catbus.widget.ride.NewRideCardRow.Empty
import com.here.mobility.catbus.widget.ride.NewRideCardRow.Header
import com.here.mobility.catbus.widget.ride.NewRideCardRow.Loading
import com.here.mobility.catbus.widget.ride.NewRideCardRow.PlanRide
import com.here.mobility.catbus.widget.ride.NewRideCardRow.Ride
import com.here.mobility.catbus.widget.ride.NewRideCardRow.Template
import com.here.mobility.catbus.widget.ride.NewRideCardRow.Text
import com.here.mobility.catbus.widget.ride.new_cards.NewRideCardView

class MyRideListAdapter(
    private val binderFactory: BinderFactory,
    private val onCreateRideListener: (() -> Unit)? = null,
    private val onCreateGatheringListener: (() -> Unit)? = null,
    private val emptyStateListener: (() -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderHandler {

    /**
     * getAdapterData returns this list as is, so the sticky-header code sees the same list that
     * setMyRideRows refills.
     */
    private val items: MutableList<NewRideCardRow> = mutableListOf()

    /** The rides list names the template card clicks after the cards. */
    constructor(rideBinderFactory: BinderFactory, onCreateRideClick: (() -> Unit)?, onCreateGatheringClick: (() -> Unit)?) :
        this(rideBinderFactory, onCreateRideClick, onCreateGatheringClick, null)

    override fun getAdapterData(): MutableList<NewRideCardRow> = items

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so every NewRideCardRow subtype needs a branch here. The Ride
        // branch returns the factory's type directly and skips layoutId.
        return when (items[position]) {
            is Template -> Type.TEMPLATE
            is Empty -> Type.EMPTY_FUTURE_RIDES
            is Header -> Type.HEADER
            is Loading -> Type.LOADING
            is Ride -> return binderFactory.getViewType(items[position] as Ride)
            is PlanRide -> Type.EMPTY_RIDE
            is Text -> Type.TEXT
        }.layoutId
    }

    /**
     * Template, loading and empty-future holders get no binding. A ride card is bound by the
     * binder for its view type, which is recomputed from the row at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderStickyViewHolder -> holder.bind(items[position] as Header)
            is GatheringPlanRideViewHolder -> holder.bind(items[position] as PlanRide)
            is TextViewHolder -> holder.bind(items[position] as Text)
            is RideCardVH -> binderFactory.getBinder(getItemViewType(position)).bind(items[position] as Ride, holder.rideCard)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Listeners are set once per created holder, and each invokes its optional callback
            // only if it is present.
            Type.TEMPLATE.layoutId -> TemplateViewHolder(parent.inflate(viewType)).apply {
                createRideCard.setOnClickListener { onCreateRideListener?.invoke() }
                createGatheringCard.setOnClickListener { onCreateGatheringListener?.invoke() }
            }
            Type.LOADING.layoutId -> BaseRideViewHolder(parent.inflate(viewType))
            Type.HEADER.layoutId -> HeaderStickyViewHolder(parent.inflate(viewType))
            Type.EMPTY_RIDE.layoutId -> GatheringPlanRideViewHolder(
                parent.inflate(viewType),
                emptyStateListener
            )
            Type.EMPTY_FUTURE_RIDES.layoutId -> BaseRideViewHolder(parent.inflate(viewType))
            Type.TEXT.layoutId -> TextViewHolder(parent.inflate(viewType))
            else -> {
                // Ride card: the factory's view is added inside a container layout, and the holder
                // keeps the inner card so a binder can fill it.
                val container = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_card_container_view, parent, false) as ViewGroup
                val cardView = binderFactory.getCardView(parent.context, viewType)
                container.addView(cardView)
                return RideCardVH(container, cardView)
            }
        }
    }

    open class BaseRideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class TextViewHolder(itemView: View) : BaseRideViewHolder(itemView) {
        fun bind(item: Text) {
            itemView.findViewById<TextView>(R.id.ridesListText).text = item.title.toString()
        }
    }

    class GatheringPlanRideViewHolder(itemView: View, private val rideClickListener: (() -> Unit)?) :
        BaseRideViewHolder(itemView) {
        fun bind(item: PlanRide) {
            // Direction TO picks the getting-there image; any other direction picks the
            // coming-back one.
            itemView.findViewById<ImageView>(R.id.imageRide).apply {
                setImageResource(
                    if (item.direction == RideDirection.TO) R.drawable.getting_there else R.drawable.coming_back
                )
            }
            itemView.findViewById<TextView>(R.id.planRideButton).apply {
                // Set again on each bind. With a null callback, the button does nothing.
                setOnClickListener { rideClickListener?.invoke() }
            }
        }
    }

    class HeaderStickyViewHolder(itemView: View) : BaseRideViewHolder(itemView) {
        fun bind(item: Header) {
            val textView = itemView.findViewById<SectionTitleView>(R.id.ridesListHeaderText)
            textView.text = item.title.toString()
        }
    }

    /**
     * rideCard is the card inside the container, and it is the view passed to Binder.bind.
     */
    class RideCardVH(view: View, val rideCard: NewRideCardView) : RecyclerView.ViewHolder(view)

    /**
     * Each layout id also serves as a view type, so the ids must differ from each other and from
     * every ride type the factory returns. A clash would send a ride row to a fixed-row holder.
     */
    private enum class Type(@LayoutRes val layoutId: Int) {
        TEMPLATE(R.layout.row_home_template), LOADING(R.layout.endless_scroll_loader), HEADER(R.layout.new_ride_card_header_sticky), EMPTY_RIDE(R.layout.row_ride_list_item_plan_ride), EMPTY_FUTURE_RIDES(R.layout.row_home_empty), TEXT(R.layout.new_ride_card_text)
    }

    fun setMyRideRows(myRideList: List<NewRideCardRow>) {
        // The diff compares a snapshot of the current rows with the new list; items then takes a
        // copy of the new list's contents, not the caller's list itself, before observers are told.
        val diffResult = DiffUtil.calculateDiff(MyRidesDiffCallback(items.toMutableList(), myRideList))
        // The rows are swapped before dispatch, so the adapter already reports the new rows when
        // the notifications arrive.
        items.clear()
        items.addAll(myRideList)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The three methods must agree: the type getViewType returns for a ride is later passed back
     * to getCardView to build its card and to getBinder to find its binder.
     */
    interface BinderFactory {
        fun getCardView(context: Context, viewType: Int): NewRideCardView
        fun getBinder(viewType: Int): Binder
        fun getViewType(ride: Ride): Int

        interface Binder {
            fun bind(ride: Ride, view: NewRideCardView)
        }
    }
}
