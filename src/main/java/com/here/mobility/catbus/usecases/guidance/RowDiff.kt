/*
 * Tells DiffUtil how two Row lists differ: rows with equal rowId count as the same item, and
 * equals on the whole row decides whether its content changed.
 */
package com.here.mobility.catbus.usecases.guidance

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback comparing [Row]s
 */
class RowDiff(private val old: List<Row>, private val new: List<Row>) : DiffUtil.Callback() {

    override fun getOldListSize() = old.size

    override fun getNewListSize() = new.size

    override fun areItemsTheSame(oldPos: Int, newPos: Int) = old[oldPos].rowId == new[newPos].rowId

    override fun areContentsTheSame(oldPos: Int, newPos: Int) = old[oldPos] == new[newPos]
}
