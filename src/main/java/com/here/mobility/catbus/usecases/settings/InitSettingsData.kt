/*
 * Single shared settings state that holds no data, shown before rows load.
 */
package com.here.mobility.catbus.usecases.settings

object InitSettingsData : SettingsData()
