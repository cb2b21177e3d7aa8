/*
 * Setting-list state with the selectable rows and their screen title.
 */
package com.here.mobility.catbus.usecases.settings

data class DisplaySettingListData(val settingList: List<SettingRow>,
                                  val title: CharSequence) : SettingData()
