/*
 * Displays a mixed list of gathering rows in a RecyclerView that also supports sticky headers. New
 * rows arrive through bind, which diffs them against the current list and animates only the
 * changes. Each row's layout resource id doubles as its view type, so onCreateViewHolder can
 * inflate it directly and choose the matching holder. User actions from gathering and template
 * rows go to the Listener passed in at construction.
 */
package com.here.mobility.catbus.usecases.gatherings.page

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.here.mobility.catbus.R
import com.here.mobility.catbus.extensions.inflate
import com.here.mobility.catbus.usecases.gatherings.GatheringTemplate
import com.here.mobility.catbus.widget.EditGatheringOverFlowMenu
import com.here.mobility.catbus.widget.RsvpOverFlowMenu
import com.squareup.picasso.Picasso

class GatheringPageAdapter(
        private val imageLoader: Picasso,
        private val listener: Listener
) : RecyclerView.Adapter<GatheringPageViewHolder<GatheringPageItem>>(), StickyHeaderHandler {
    /**
     * The single backing list for binding, counting and the sticky header handler; it is replaced
     * only inside bind.
     */
    private val items: MutableList<GatheringPageItem> = mutableListOf()

    /**
     * Returns the live list rather than a copy, so the sticky header library sees each update made
     * by bind.
     */
    override fun getAdapterData(): MutableList<GatheringPageItem> = items

    fun bind(rows: List<GatheringPageItem>) {
        // The diff must be computed while items still holds the old rows, before they are replaced
        // below.
        val diffResult = DiffUtil.calculateDiff(
                GatheringPageItemDiff(items, rows)
        )
        // Items are swapped in before dispatching, so the notified positions refer to the new
        // contents when the RecyclerView rebinds.
        items.clear()
        items.addAll(rows)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else, so adding a new item type stops compilation until it is given a layout
     * here and a holder below.
     */
    override fun getItemViewType(position: Int): Int = items[position].let {
        when (it) {
            is GatheringPageItem.GatheringItem -> R.layout.row_gatherings_item
            is GatheringPageItem.Header -> R.layout.row_gathering_list_header_sticky
            is GatheringPageItem.LoadMoreIndication -> R.layout.endless_scroll_loader
            is GatheringPageItem.PagingErrorIndicator -> R.layout.row_gathering_paging_error
            is GatheringPageItem.Title -> R.layout.row_gathering_list_title
            is GatheringPageItem.Template -> R.layout.row_gathering_tempalte
        }
    }

    override fun onBindViewHolder(
            holder: GatheringPageViewHolder<GatheringPageItem>,
            position: Int
    ) {
        holder.bind(items[position])
    }

    /**
     * Each holder is built for one item subtype but is cast to the base type. This is sound only
     * because getItemViewType maps each subtype to the layout that selects its matching holder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): GatheringPageViewHolder<GatheringPageItem> {
        // The viewType is the layout id returned by getItemViewType, so it inflates the row's own
        // layout.
        val view = parent.inflate(viewType)
        // Any view type not produced by getItemViewType fails fast here instead of returning a
        // mismatched holder.
        return when (viewType) {
            R.layout.endless_scroll_loader -> GatheringPageViewHolder.LoadingMoreIndicationViewHolder(
                    view
            ) as GatheringPageViewHolder<GatheringPageItem>
            R.layout.row_gatherings_item -> GatheringPageViewHolder.GatheringItemViewHolder(
                    imageLoader,
                    listener,
                    view
            ) as GatheringPageViewHolder<GatheringPageItem>
            R.layout.row_gathering_list_header_sticky -> GatheringPageViewHolder.HeaderViewHolder(
                    view
            ) as GatheringPageViewHolder<GatheringPageItem>
            R.layout.row_gathering_list_title -> GatheringPageViewHolder.TitleViewHolder(
                    view
            ) as GatheringPageViewHolder<GatheringPageItem>
            R.layout.row_gathering_paging_error -> GatheringPageViewHolder.PagingErrorIndicationViewHolder(
                    view
            ) as GatheringPageViewHolder<GatheringPageItem>
            R.layout.row_gathering_tempalte -> GatheringPageViewHolder.TemplateViewHolder(
                    listener,
                    view
            ) as GatheringPageViewHolder<GatheringPageItem>
            else -> throw IllegalArgumentException("View type not supported")
        }
    }


    /**
     * Combines row click and create callbacks with the overflow menu callbacks, so one object
     * handles every gathering and template row action.
     */
    interface Listener : EditGatheringOverFlowMenu.OnEditGatheringUpdateListener, RsvpOverFlowMenu.OnRsvpUpdateListener {
        fun onGatheringClicked(gatheringId: String)
        fun onGatheringRideClicked(gatheringId: String, rideTimeline: RideTimeline)
        fun onCreateGathering(gatheringTemplate: GatheringTemplate)
    }
}
