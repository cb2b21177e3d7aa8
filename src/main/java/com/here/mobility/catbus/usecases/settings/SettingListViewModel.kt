/*
 * Builds the rows for one setting category, chosen by initParams.requestForDataId, and publishes
 * them as view data. Until then the screen sees LoadingData. Each row is marked checked when the
 * repository's current value equals that option. When the user picks a row, the view model hands
 * the choice to SettingListActions together with the request id, so the receiver knows which
 * category changed.
 */
package com.here.mobility.catbus.usecases.settings

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.DayNight
import com.here.mobility.catbus.core.data.Units
import com.here.mobility.catbus.core.data.Voices
import com.here.mobility.catbus.core.model.SettingsRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseReactViewModel

class SettingListViewModel(
    private val initParams: SettingListParams,
    private val settingsRepository: SettingsRepository,
    private val actions: SettingListActions,
    schedulers: SchedulerProvider
) : BaseReactViewModel<SettingData>(schedulers) {

    /**
     * Starting with LoadingData makes the fragment show its loader until a list is pushed.
     */
    override val initialViewData: LoadingData = LoadingData

    init {
        // Runs during construction, so the repository is read once, when the view model is
        // created; later changes in the repository are not reflected in the list.
        loadSettingList()
    }

    private fun loadSettingList() {
        // The when is used as an expression: each known branch yields a DisplaySettingListData,
        // and the trailing run passes it to updateViewData. For example, requestForDataId 1
        // matches VOICE and produces nine rows titled with the voice options string.
        when (initParams.requestForDataId) {

            // getUnits is called once per row; as long as it returns the same value each time, at
            // most one of the three rows is checked.
            SettingType.UNITS.code ->
                listOf(
                    SettingRow(
                        R.string.settings_navigation_units_metrics,
                        null,
                        Units.METRIC.id,
                        settingsRepository.getUnits() == Units.METRIC
                    ),
                    SettingRow(
                        R.string.settings_navigation_units_imperial_uk,
                        null,
                        Units.IMPERIAL_UK.id,
                        settingsRepository.getUnits() == Units.IMPERIAL_UK
                    ),
                    SettingRow(
                        R.string.settings_navigation_units_imperial_us,
                        null,
                        Units.IMPERIAL_US.id,
                        settingsRepository.getUnits() == Units.IMPERIAL_US
                    )
                ).run {
                    DisplaySettingListData(this,
                        lazyString(R.string.settings_navigation_units))
                }

            // Every spoken voice shares the same description text, and only the NONE row has a
            // null description.
            SettingType.VOICE.code ->
                listOf(
                    SettingRow(
                        R.string.voice_english,
                        lazyString(R.string.settings_navigation_voice_spoken),
                        Voices.ENGLISH_US.id,
                        settingsRepository.getVoice() == Voices.ENGLISH_US
                    ),
                    SettingRow(
                        R.string.voice_english_uk,
                        lazyString(R.string.settings_navigation_voice_spoken),
                        Voices.ENGLISH_UK.id,
                        settingsRepository.getVoice() == Voices.ENGLISH_UK
                    ),
                    SettingRow(
                        R.string.voice_espanol_mex,
                        lazyString(R.string.settings_navigation_voice_spoken),
                        Voices.SPANISH_MEX.id,
                        settingsRepository.getVoice() == Voices.SPANISH_MEX
                    ),
                    SettingRow(
                        R.string.voice_espanol,
                        lazyString(R.string.settings_navigation_voice_spoken),
                        Voices.SPANISH.id,
                        settingsRepository.getVoice() == Voices.SPANISH
                    ),
                    SettingRow(
                        R.string.voice_portugal,
                        lazyString(R.string.settings_navigation_voice_spoken),
                        Voices.PORTUGAL.id,
                        settingsRepository.getVoice() == Voices.PORTUGAL
                    ),
                    SettingRow(
                        R.string.voice_portugal_br,
                        lazyString(R.string.settings_navigation_voice_spoken),
                        Voices.PORTUGAL_BR.id,
                        settingsRepository.getVoice() == Voices.PORTUGAL_BR
                    ),
                    SettingRow(
                        R.string.voice_french,
                        lazyString(R.string.settings_navigation_voice_spoken),
                        Voices.FRENCH.id,
                        settingsRepository.getVoice() == Voices.FRENCH
                    ),
                    SettingRow(
                        R.string.voice_german,
                        lazyString(R.string.settings_navigation_voice_spoken),
                        Voices.GERMAN.id,
                        settingsRepository.getVoice() == Voices.GERMAN
                    ),
                    SettingRow(
                        R.string.settings_navigation_voice_none,
                        null,
                        Voices.NONE.id,
                        settingsRepository.getVoice() == Voices.NONE
                    )
                ).run {
                    DisplaySettingListData(this,
                        lazyString(R.string.settings_navigation_voiceoptions))
                }

            // The day/night list offers automatic switching, day only and night only, with the
            // current mode from the repository checked.
            SettingType.DAY_NIGHT.code ->
                listOf(
                    SettingRow(
                        R.string.daynightalert_autoswitch,
                        null,
                        DayNight.AUTO.id,
                        settingsRepository.getDayNightMode() == DayNight.AUTO
                    ),
                    SettingRow(
                        R.string.daynight_dayonly,
                        null,
                        DayNight.DAY.id,
                        settingsRepository.getDayNightMode() == DayNight.DAY
                    ),
                    SettingRow(
                        R.string.daynight_nightonly,
                        null,
                        DayNight.NIGHT.id,
                        settingsRepository.getDayNightMode() == DayNight.NIGHT
                    )
                ).run {
                    DisplaySettingListData(this,
                        lazyString(R.string.daynightalert_title))
                }

            else -> {
                // An unknown code returns before updateViewData, so the view data stays
                // LoadingData and the loader remains on screen.
                return
            }
        }.run { updateViewData(this) }
    }

    fun onItemSelected(
        selected: Int,
        titleResource: Int
    ) {
        // The request id is passed along unchanged, so a list opened with code 2 reports its
        // selection with code 2.
        actions.onSettingSelected(initParams.requestForDataId, SettingResult(selected, titleResource))
    }
}
