/*
 * Setting categories; SettingListViewModel matches their codes against requestForDataId.
 */
package com.here.mobility.catbus.usecases.settings

enum class SettingType(
    val code: Int
) {
    UNITS(0),
    VOICE(1),
    DAY_NIGHT(2)
}
