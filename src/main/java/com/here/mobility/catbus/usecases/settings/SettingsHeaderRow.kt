/*
 * Non-clickable list header made of a title and a drawable resource for its icon.
 */
package com.here.mobility.catbus.usecases.settings

data class SettingsHeaderRow(
  val title: CharSequence,
  val icon: Int
) : SettingsRow()
