/*
 * Shows each GatheringTemplate value as a clickable row in a RecyclerView and passes the tapped
 * value to the listener given at construction. Rows are found by position in
 * GatheringTemplate.values(), so the item count, binding and click lookup all depend on that array
 * keeping the same order.
 */
package com.here.mobility.catbus.usecases.gatherings.page

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.here.mobility.catbus.R
import com.here.mobility.catbus.extensions.inflate
import com.here.mobility.catbus.usecases.gatherings.GatheringTemplate

class GatheringTemplateAdapter(val gatheringTemplateListener: (GatheringTemplate) -> Unit)
    : RecyclerView.Adapter<GatheringTemplateAdapter.GatheringTemplateViewHolder>() {

    /**
     * There is one row per template, and no item list is held, so the count always follows the
     * values() array.
     */
    override fun getItemCount() = GatheringTemplate.values().size

    override fun onBindViewHolder(holder: GatheringTemplateViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            GatheringTemplateViewHolder(parent.inflate(R.layout.row_gatherings_template))

    inner class GatheringTemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(position: Int) = with(itemView) {
            val gatheringTemplate = GatheringTemplate.values()[position]
            findViewById<ImageView>(R.id.gatheringTemplateIcon).setImageResource(gatheringTemplate.iconDrawableId)
            findViewById<TextView>(R.id.gatheringTemplateTitle).text = gatheringTemplate.title
            findViewById<TextView>(R.id.gatheringTemplateSubTitle).text = gatheringTemplate.description

            this@GatheringTemplateViewHolder.apply {
                itemView.setOnClickListener {
                    // Ignore clicks on a holder that is no longer bound to an item
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        // adapterPosition is read when the click happens, not taken from bind's
                        // position, so a row that moved without being rebound still reports its
                        // current template.
                        gatheringTemplateListener(GatheringTemplate.values()[adapterPosition])
                    }
                }
            }
        }
    }
}
