/*
 * Shows every GroupTemplate as a fixed list of rows and hands the tapped template to the listener
 * passed in. Both the row count and each row's content come straight from GroupTemplate.values(),
 * so the adapter holds no list data of its own.
 */
package com.here.mobility.catbus.usecases.groups

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.here.mobility.catbus.R
import com.here.mobility.catbus.extensions.inflate

import kotlinx.android.synthetic.main.row_group_template.view.*

class GroupTemplateAdapter(val groupTemplateListener: (GroupTemplate) -> Unit) :
    RecyclerView.Adapter<GroupTemplateAdapter.GroupTemplateViewHolder>() {

    override fun getItemCount() = GroupTemplate.values().size

    override fun onBindViewHolder(holder: GroupTemplateViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GroupTemplateViewHolder(parent.inflate(R.layout.row_group_template))

    inner class GroupTemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // The bound position is used only for drawing. The click handler reads adapterPosition at
        // tap time, so it reports the row's current position rather than the one captured here.
        fun bind(position: Int) = with(itemView) {
            val category = GroupTemplate.values()[position]
            groupTemplateIcon.setImageResource(category.iconDrawableId)
            groupTemplateTitle.text = category.title

            this@GroupTemplateViewHolder.apply {
                itemView.setOnClickListener {
                    // NO_POSITION is returned while the row is being removed or is not yet laid
                    // out. Indexing values() with it (-1) would throw.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        groupTemplateListener.invoke(GroupTemplate.values()[adapterPosition])
                    }
                }
            }
        }
    }
}
