/*
 * Builds the settings rows once, from the repository's current units, voice and day/night values,
 * and publishes them. When a SettingResult arrives, its requestId is matched against each
 * SettingType code. On a match, the new value is stored in the repository and the matching row's
 * label is changed in place. The list is then published again. A click sends the tapped type's
 * code to actions.
 */
package com.here.mobility.catbus.usecases.settings

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.model.SettingsRepository
import com.here.mobility.catbus.framework.ReactViewModel
import com.here.mobility.catbus.framework.Result
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.model.getIntResource

class SettingsViewModel(private val settingsRepository: SettingsRepository,
                        private val actions: SettingsActions) : ReactViewModel<SettingsData>() {

  /**
   * The fragment shows the loader for this state.
   */
  override val initialViewData: InitSettingsData = InitSettingsData

  private val settingsList = mutableListOf<SettingsRow>()

  init {
    settingsList.add(SettingsHeaderRow(lazyString(R.string.settings_navigation_header), R.drawable.ic_routes))
    settingsList.add(SettingsItemRow(lazyString(R.string.settings_navigation_units),
      lazyString(settingsRepository.units.getIntResource()),
      SettingType.UNITS))
    settingsList.add(SettingsItemRow(lazyString(R.string.settings_navigation_voiceoptions),
      lazyString(settingsRepository.voice.getIntResource()),
      SettingType.VOICE))
    settingsList.add(SettingsItemRow(lazyString(R.string.settings_navigation_daynight),
      lazyString(settingsRepository.dayNightMode.getIntResource()),
      SettingType.DAY_NIGHT))

    // The first DisplayData is published from the constructor, so no load step is needed.
    updateViewData(DisplayData(settingsList))
  }

  override fun onResult(requestId: Int, result: Result) {
    if (result is SettingResult) {
      // If requestId matches none of the codes, nothing is stored and no row changes, but the same
      // list is still published again below.
      if (requestId == SettingType.UNITS.code) {
        settingsRepository.units = result.result
      } else if (requestId == SettingType.VOICE.code) {
        settingsRepository.voice = result.result
      } else if (requestId == SettingType.DAY_NIGHT.code) {
        settingsRepository.dayNightMode = result.result
      }

      // Rows are changed in place, so every DisplayData wraps the same list object and the same
      // row instances.
      settingsList.forEach { row ->
        if (row is SettingsItemRow) {
          if (row.type.code == requestId) {
            // The label comes from the result's labelResource and is not read back from the
            // repository.
            row.selected = lazyString(result.labelResource)
          }
        }
      }

      updateViewData(DisplayData(settingsList))
    }
  }

  fun onSettingsClicked(settingsCode: SettingType) {
    actions.onSettingSelected(settingsCode.code)
  }
}
