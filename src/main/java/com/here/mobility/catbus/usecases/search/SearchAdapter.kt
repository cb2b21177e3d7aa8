/*
 * Shows SearchRow values in a RecyclerView and reports taps through the itemListener lambda. bind
 * swaps in a whole new row list, and DiffUtil with SearchRowDiff works out which change
 * notifications to send from the old and new lists. Rows of type WAITING_FOR_MY_LOCATION or
 * CANNOT_LOCATE get a separate view type with no click listener, and an alpha animation on their
 * icon. Every other row is clickable. The same items list serves as the data for the sticky-header
 * handler.
 */
package com.here.mobility.catbus.usecases.search

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.getAlphaAnimation
import com.here.mobility.catbus.core.extensions.setImageResourceWithTag
import com.here.mobility.catbus.core.utils.HtmlCompat
import com.here.mobility.catbus.extensions.inflate
import kotlinx.android.synthetic.main.row_search.view.*

class SearchAdapter(
    private val itemListener: (searchQuery: String, categoryId: SearchEntryType) -> Unit
) : RecyclerView.Adapter<SearchAdapter.SearchItemViewHolder>(), StickyHeaderHandler {

    companion object {
        const val DEFAULT_ALPHA = 1.0f
        const val DISABLED_ALPHA = 0.5f
        /**
         * Alpha passed to the icon animation for waiting and cannot-locate rows.
         */
        const val IMAGE_ALPHA = 0.4f
        /**
         * View types returned by getItemViewType; only ITEM_TYPE holders get a click listener in
         * onCreateViewHolder.
         */
        const val ITEM_TYPE = 0
        const val NO_CLICK_TYPE = 1
    }

    // Only bind replaces this list. The click handler and the sticky-header library both read it
    // by position.
    private val items: MutableList<SearchRow> = mutableListOf()

    fun bind(searchItems: List<SearchRow>) {
        // The diff reads a snapshot of the current items, and observers are told only once items
        // holds the new rows.
        val result = DiffUtil.calculateDiff(SearchRowDiff(items.toList(), searchItems))
        items.clear()
        items.addAll(searchItems)
        result.dispatchUpdatesTo(this)
    }

    // Returns the live list rather than a copy, so the sticky-header handler sees the rows from
    // each bind.
    override fun getAdapterData(): List<SearchRow> {
        return items
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            SearchEntryType.WAITING_FOR_MY_LOCATION,
            SearchEntryType.CANNOT_LOCATE -> NO_CLICK_TYPE
            else -> ITEM_TYPE
        }
    }

    override fun onBindViewHolder(holderSearch: SearchItemViewHolder, position: Int) {
        holderSearch.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemViewHolder {
        val holderSearch =
            SearchItemViewHolder(parent.inflate(R.layout.row_search))
        if (viewType == ITEM_TYPE) {
            holderSearch.itemView.setOnClickListener {
                // layoutPosition is NO_POSITION (-1) while the holder is not laid out, and
                // items[-1] would throw.
                if (holderSearch.layoutPosition != RecyclerView.NO_POSITION) {
                    val row = items[holderSearch.layoutPosition]
                    // The row's placeId is passed as the listener's searchQuery argument.
                    itemListener.invoke(row.placeId, row.type)
                }
            }
        }
        return holderSearch
    }

    class SearchItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: SearchRow) {
            val itemTitle = HtmlCompat.fromHtml(item.title)
            itemView.contentDescription = itemTitle
            itemView.searchTitle.text = itemTitle
            itemView.searchSubtitle.text = HtmlCompat.fromHtml(item.subtitle)

            with(itemView.searchIcon) {
                // Stop any blinking left over from a recycled row
                getAlphaAnimation().cancel()

                // Each enum value has a branch. An enum value left out here would keep the icon of
                // the recycled row.
                when (item.type) {
                    SearchEntryType.PLACE -> setImageResourceWithTag(this, R.drawable.ic_location)
                    SearchEntryType.ADDRESS -> setImageResourceWithTag(this, R.drawable.ic_address)
                    SearchEntryType.MY_LOCATION -> setImageResourceWithTag(this, R.drawable.ic_mylocation_center)
                    SearchEntryType.WAITING_FOR_MY_LOCATION,
                    SearchEntryType.CANNOT_LOCATE -> {
                        setImageResourceWithTag(this, R.drawable.ic_mylocation_center)
                        getAlphaAnimation(IMAGE_ALPHA).start()
                    }
                    SearchEntryType.SET_LOCATION_ON_MAP -> setImageResourceWithTag(this, R.drawable.ic_pin)
                    SearchEntryType.YOUR_GATHERINGS -> setImageResourceWithTag(this, R.drawable.ic_gathering)
                }
            }
            itemView.isEnabled = item.isEnabled
            // Disabled rows stay visible but are dimmed to alpha 0.5 instead of 1.0, and cannot be
            // clicked.
            itemView.alpha = if (item.isEnabled) DEFAULT_ALPHA else DISABLED_ALPHA
        }
    }
}
