package com.here.mobility.catbus.usecases.settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Units
import com.here.mobility.catbus.core.utils.AndroidSchedulerProvider
import com.here.mobility.catbus.framework.resources.ContextString
import com.here.mobility.catbus.model.SettingsLocalRepository
import com.here.mobility.catbus.model.SharedPreferencePersistence
import com.here.mobility.navigation.maneuvers.SharedPreferencesNavigationSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsKeptTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun repository() = SettingsLocalRepository(
            SharedPreferencePersistence(app.getSharedPreferences("settings", 0)),
            SharedPreferencesNavigationSettings(app.getSharedPreferences("navigation", 0)))

    @Test
    fun unitPickedInTheListIsShownAndKept() {
        ContextString.init(app)
        val opened = mutableListOf<Int>()
        val settings = SettingsViewModel(repository(), object : SettingsActions {
            override fun onSettingSelected(code: Int) { opened += code }
        })
        settings.onSettingsClicked(SettingType.UNITS)
        val list = SettingListViewModel(SettingListParams(opened.single()), repository(), object : SettingListActions {
            override fun onSettingSelected(requestId: Int, result: SettingResult) = settings.onResult(requestId, result)
        }, AndroidSchedulerProvider())

        list.onItemSelected(Units.IMPERIAL_US.id, R.string.settings_navigation_units_imperial_us)

        val unitsRow = (settings.viewDataValue() as DisplayData).settings
                .filterIsInstance<SettingsItemRow>().single { it.type == SettingType.UNITS }
        assertEquals("Miles (US)", unitsRow.selected.toString())
        assertEquals(Units.IMPERIAL_US, repository().getUnits())
        val reopened = SettingListViewModel(SettingListParams(SettingType.UNITS.code), repository(),
                object : SettingListActions {
                    override fun onSettingSelected(requestId: Int, result: SettingResult) {}
                }, AndroidSchedulerProvider()).viewDataValue() as DisplaySettingListData
        assertEquals(listOf(Units.IMPERIAL_US.id), reopened.settingList.filter { it.isChecked }.map { it.settingId })
    }
}
