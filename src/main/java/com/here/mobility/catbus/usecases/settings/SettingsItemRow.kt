/*
 * Clickable settings row; selected is a var so its label can be replaced.
 */
package com.here.mobility.catbus.usecases.settings

data class SettingsItemRow(
  val title: CharSequence,
  var selected: CharSequence,
  val type: SettingType) : SettingsRow()
