/*
 * Callback that gets the chosen setting result with its request id.
 */
package com.here.mobility.catbus.usecases.settings

interface SettingListActions {
    fun onSettingSelected(requestId: Int, result: SettingResult)
}
