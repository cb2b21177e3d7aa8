/*
 * Helpers for RecyclerView code: inflating item layouts, checking whether an adapter is empty, and
 * attaching click handlers to view holders.
 */
package com.here.mobility.catbus.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * attachToRoot is false, so the parent only supplies layout params, and the RecyclerView adds the
 * view itself.
 */
fun ViewGroup.inflate(layoutRes: Int): View = LayoutInflater.from(context).inflate(layoutRes, this, false)

fun RecyclerView.Adapter<*>.isEmpty() = itemCount == 0

inline fun <T : RecyclerView.ViewHolder> T.onItemClick(crossinline func: (RecyclerView.ViewHolder) -> Unit) = apply {
    itemView.setOnClickListener {
        // Skips clicks while the holder has no adapter position, for example during removal.
        if (adapterPosition != RecyclerView.NO_POSITION) func(this)
    }
}
