/*
 * Feeds RecyclerView's DiffUtil for ride card rows. Two rows count as the same item when their
 * groupId values match. Only those pairs are then compared with equals to decide whether the card
 * must be rebound.
 */
package com.here.mobility.catbus.usecases.rides

import androidx.recyclerview.widget.DiffUtil

import com.here.mobility.catbus.widget.ride.NewRideCardRow

internal class MyRidesDiffCallback(private val oldList: List<NewRideCardRow>, private val newList: List<NewRideCardRow>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].groupId == newList[newItemPosition].groupId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
