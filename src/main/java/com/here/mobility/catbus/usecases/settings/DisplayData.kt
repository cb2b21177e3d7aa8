/*
 * Settings state that carries the rows to show on the settings screen.
 */
package com.here.mobility.catbus.usecases.settings

data class DisplayData(val settings: List<SettingsRow>) : SettingsData()
