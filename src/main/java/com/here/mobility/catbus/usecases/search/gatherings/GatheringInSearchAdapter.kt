/*
 * Shows gathering search results, a loading row and a paging error row in a RecyclerView, and also
 * serves the same rows to the sticky header layout manager. The adapter keeps its own items list
 * and does not use ListAdapter's submitList. bind diffs the old rows against the new ones with
 * GatheringPageItemDiff, swaps the list, and then dispatches the changes. Each row's view type is
 * the layout resource id chosen for its item subclass, and onCreateViewHolder maps that id back to
 * a holder. Row clicks reach the owner through Listener.
 */
package com.here.mobility.catbus.usecases.search.gatherings

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.here.mobility.catbus.R
import com.here.mobility.catbus.extensions.inflate
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageItem
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageViewHolder

class GatheringInSearchAdapter(private val listener: Listener) :
        ListAdapter<GatheringPageItem, GatheringPageViewHolder<GatheringPageItem>>(DIFF_CALLBACK), StickyHeaderHandler {

    private val items = mutableListOf<GatheringPageItem>()

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GatheringPageItem>() {
            // Rows match by groupId and count as unchanged only when equals holds, the same rules
            // GatheringPageItemDiff applies.
            override fun areItemsTheSame(oldItem: GatheringPageItem, newItem: GatheringPageItem): Boolean = oldItem.groupId == newItem.groupId
            override fun areContentsTheSame(oldItem: GatheringPageItem, newItem: GatheringPageItem): Boolean = oldItem == newItem
        }
    }

    /**
     * Animates only what changed. For example, old rows [A, B] and new rows [B, C], matched by
     * groupId, dispatch a removal of A at 0 and an insertion of C at 1.
     */
    fun bind(rows: List<GatheringPageItem>) {
        // The diff holds a copy of the old items, so it is applied only after items holds the new
        // rows, which the sticky header layout manager reads when told.
        val result = DiffUtil.calculateDiff(GatheringPageItemDiff(this.items.toList(), rows))
        items.clear()
        items.addAll(rows)
        result.dispatchUpdatesTo(this)
    }

    /**
     * Returns the live list rather than a copy, so the sticky header code sees every later bind
     * without another call.
     */
    override fun getAdapterData(): MutableList<GatheringPageItem> = items

    override fun getItemCount(): Int = items.size

    /**
     * The layout id serves as the view type, so onCreateViewHolder can inflate it directly. Any
     * GatheringPageItem subtype other than these three throws.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is GatheringPageItem.GatheringItem -> R.layout.row_gatherings_in_search_item
        is GatheringPageItem.LoadMoreIndication -> R.layout.endless_scroll_loader
        is GatheringPageItem.PagingErrorIndicator -> R.layout.row_gathering_paging_error
        else -> throw IllegalArgumentException("Invalid data type")
    }

    override fun onBindViewHolder(holder: GatheringPageViewHolder<GatheringPageItem>, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Each holder is typed for one item subtype. The cast to
     * GatheringPageViewHolder<GatheringPageItem> is unchecked because generics are erased. It
     * holds only because getItemViewType sends each item to the layout whose holder expects that
     * subtype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GatheringPageViewHolder<GatheringPageItem> {
        val view = parent.inflate(viewType)

        return when (viewType) {
            R.layout.row_gathering_paging_error -> GatheringPageViewHolder.PagingErrorIndicationViewHolder(view) as GatheringPageViewHolder<GatheringPageItem>
            R.layout.endless_scroll_loader -> GatheringPageViewHolder.LoadingMoreIndicationViewHolder(view) as GatheringPageViewHolder<GatheringPageItem>
            // The listener is passed in so that row clicks reach the adapter's owner.
            R.layout.row_gatherings_in_search_item -> GatheringInSearchItemViewHolder(listener, view) as GatheringPageViewHolder<GatheringPageItem>

            else -> throw IllegalArgumentException("View type not supported")
        }
    }

    /**
     * The fragment implements this. index is the row's adapter position at the moment of the
     * click.
     */
    interface Listener {
        fun onGatheringClicked(gatheringId: String, placeId: String, index: Int)
    }
}
