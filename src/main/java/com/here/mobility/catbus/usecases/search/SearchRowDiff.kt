/*
 * Feeds DiffUtil two row lists: rows with equal rowId count as the same item, then data-class
 * equality over title, subtitle, type and isEnabled decides whether it changed.
 */
package com.here.mobility.catbus.usecases.search

import androidx.recyclerview.widget.DiffUtil

class SearchRowDiff(private val old: List<SearchRow>, private val new: List<SearchRow>) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        old[oldItemPosition] == new[newItemPosition]

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        old[oldItemPosition].rowId == new[newItemPosition].rowId

    override fun getNewListSize(): Int = new.size

    override fun getOldListSize(): Int = old.size
}
