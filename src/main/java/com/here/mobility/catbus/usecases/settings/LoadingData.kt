/*
 * Single shared setting-list state that holds no data, shown while rows load.
 */
package com.here.mobility.catbus.usecases.settings

object LoadingData : SettingData()
