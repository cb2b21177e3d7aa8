/*
 * A DiffUtil callback over two fixed lists. Rows are the same when their groupId matches, and
 * unchanged when they are equal.
 */
package com.here.mobility.catbus.usecases.search.gatherings

import androidx.recyclerview.widget.DiffUtil

import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageItem

class GatheringPageItemDiff(private val old: List<GatheringPageItem>,
                            private val new: List<GatheringPageItem>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = old.size

    override fun getNewListSize(): Int = new.size

    override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
        // When groupId matches, an edited row becomes an in-place change instead of a removal plus
        // an insertion.
        return old[oldPos].groupId == new[newPos].groupId
    }

    override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
        return old[oldPos] == new[newPos]
    }
}
