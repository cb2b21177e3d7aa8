/*
 * Feeds DiffUtil the old and new row lists, so a RecyclerView update only touches rows that moved
 * or changed.
 */
package com.here.mobility.catbus.usecases.gatherings.page

import androidx.recyclerview.widget.DiffUtil

class GatheringPageItemDiff(
    private val old: List<GatheringPageItem>,
    private val new: List<GatheringPageItem>
) :
    DiffUtil.Callback() {
    override fun getOldListSize() = old.size

    override fun getNewListSize() = new.size

    /**
     * Rows that share a groupId are matched as the same item, whatever their other fields.
     */
    override fun areItemsTheSame(oldPos: Int, newPos: Int) =
        old[oldPos].groupId == new[newPos].groupId

    override fun areContentsTheSame(oldPos: Int, newPos: Int) = old[oldPos] == new[newPos]
}
