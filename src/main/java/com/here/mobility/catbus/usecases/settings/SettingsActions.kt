/*
 * Callback that receives a single Int code when a setting is selected.
 */
package com.here.mobility.catbus.usecases.settings

interface SettingsActions {
    fun onSettingSelected(code: Int)
}
