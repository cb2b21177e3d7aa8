/*
 * Shows the settings rows in a RecyclerView. Each row subtype maps to a view type constant, and
 * the constant picks which layout to inflate and which holder fills it. bind swaps in a whole new
 * list and redraws it. Tapping an item row sends that row's SettingType to the listener passed to
 * the constructor.
 */
package com.here.mobility.catbus.usecases.settings

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.here.mobility.catbus.R
import com.here.mobility.catbus.extensions.inflate

/**
 * The two view type values only need to differ from each other, because getItemViewType and
 * onCreateViewHolder both use these same constants.
 */
const val SETTINGS_ITEM = 3083
const val SETTINGS_HEADER = 3084

class SettingsAdapter(val listener: (SettingType) -> Unit) : RecyclerView.Adapter<SettingsAdapter.SettingsHolder>() {

  private val items = mutableListOf<SettingsRow>()

  /**
   * Clears the list, copies the new rows in and redraws every row, since there is no diffing.
   */
  fun bind(settingsRows: List<SettingsRow>) {
    items.clear()
    items.addAll(settingsRows)
    notifyDataSetChanged()
  }

  override fun getItemCount() = items.size

  override fun getItemViewType(position: Int): Int {
    val settingsRow = items[position]
    // Because SettingsRow is sealed, this when needs no else, and adding a new row subtype will
    // not compile until it has a branch here.
    return when (settingsRow) {
      is SettingsItemRow -> SETTINGS_ITEM
      is SettingsHeaderRow -> SETTINGS_HEADER
    }
  }

  override fun onBindViewHolder(holder: SettingsHolder, position: Int) {
    holder.bind(items[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsHolder {
    // The else branch is only reached if a view type comes from somewhere other than
    // getItemViewType.
    return when (viewType) {
      SETTINGS_ITEM -> SettingsItemHolder(parent.inflate(R.layout.row_settings_item))
      SETTINGS_HEADER -> SettingsHeaderHolder(parent.inflate(R.layout.row_settings_header))
      else -> throw IllegalStateException("wrong viewType")
    }
  }

  abstract class SettingsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: SettingsRow)
  }

  inner class SettingsItemHolder(itemView: View) : SettingsHolder(itemView) {
    override fun bind(item: SettingsRow) {
      // If the row is not an item row, nothing is bound; the matching view types normally keep
      // rows and holders paired.
      if (item is SettingsItemRow) {
        itemView.findViewById<TextView>(R.id.settingsTitle).text = item.title
        itemView.findViewById<TextView>(R.id.settingsValue).text = item.selected
        // The click listener is set again on every bind, so a recycled holder reports its current
        // row's type and not an old one.
        itemView.findViewById<ConstraintLayout>(R.id.settingsItemContainer).setOnClickListener {
          listener(item.type)
        }
      }
    }
  }

  inner class SettingsHeaderHolder(itemView: View) : SettingsHolder(itemView) {
    override fun bind(item: SettingsRow) {
      if (item is SettingsHeaderRow) {
        itemView.findViewById<TextView>(R.id.headerTitle).text = item.title
        itemView.findViewById<ImageView>(R.id.headerIcon).setImageResource(item.icon)
      }
    }
  }
}
