/*
 * One list row: title resource, optional description, option id, checked flag.
 */
package com.here.mobility.catbus.usecases.settings

data class SettingRow(
    val title: Int,
    val description: CharSequence? = null,
    val settingId: Int,
    val isChecked: Boolean
)
