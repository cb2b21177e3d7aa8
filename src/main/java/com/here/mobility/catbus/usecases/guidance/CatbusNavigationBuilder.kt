/*
 * Gives the navigation library the app's setup: a background notification view that reopens the
 * main screen, a map configuration built from stored user settings, and route colors. Settings are
 * read on each createMapConfiguration call. A configuration therefore holds the values from the
 * moment it was created.
 */
package com.here.mobility.catbus.usecases.guidance

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.here.android.mpa.common.CopyrightLogoPosition
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Units
import com.here.mobility.catbus.core.data.Voices
import com.here.mobility.catbus.core.model.SettingsRepository
import com.here.mobility.catbus.usecases.main.MainActivity
import com.here.mobility.navigation.ColorTheme
import com.here.mobility.navigation.NavigationBuilder
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.TrafficSeverity
import com.here.mobility.navigation.background.BackgroundContract
import com.here.mobility.navigation.background.BackgroundServiceView
import com.here.mobility.navigation.maneuvers.NavigationSettings
import com.here.mobility.navigation.map.MapContract
import com.here.mobility.navigation.markers.ARROW_SOMO
import com.here.mobility.navigation.voice.NavigationControlsContract
import com.here.mobility.navigation.voice.VoiceManagement
import java.util.Locale

class CatbusNavigationBuilder(
    private val applicationContext: Context,
    private val settingsRepository: SettingsRepository,
    private val navigationSettings: NavigationSettings
) : NavigationBuilder() {

    /**
     * With voice set to NONE only vibration stays on; any other voice turns on maneuver, route,
     * GPS, safety-spot and vibration events.
     */
    private fun getAudioEvents() = when (settingsRepository.getVoice()) {
        Voices.NONE -> setOf(VoiceManagement.AudioEvents.VIBRATION)
        else -> setOf(
            VoiceManagement.AudioEvents.MANEUVER,
            VoiceManagement.AudioEvents.ROUTE,
            VoiceManagement.AudioEvents.GPS,
            VoiceManagement.AudioEvents.SAFETY_SPOT,
            VoiceManagement.AudioEvents.VIBRATION
        )
    }

    /**
     * The when is exhaustive over Units, so adding a value there needs a branch here; IMPERIAL_UK
     * maps to plain IMPERIAL.
     */
    private fun getUnitFromSettings() = when (settingsRepository.getUnits()) {
        Units.METRIC -> MapContract.UnitSystem.METRIC
        Units.IMPERIAL_UK -> MapContract.UnitSystem.IMPERIAL
        Units.IMPERIAL_US -> MapContract.UnitSystem.IMPERIAL_US
    }

    private fun getVoiceLanguageFromSettings() = navigationSettings.voice().get()

    /**
     * Audio counts as enabled only when the stored voice state is ON; any other state gives false.
     */
    private fun getVoiceStateFromSettings() = navigationSettings.voiceState().get() == NavigationControlsContract.VoiceState.ON


    /**
     * Each call builds a new notification view; its tap intent and icon are resolved when the
     * library asks for them.
     */
    override fun createBackgroundNavigationView(): BackgroundContract.View {
        return object : BackgroundServiceView(applicationContext) {
            override fun provideIntentToLaunchNavigation(): PendingIntent {
                val intent = Intent(applicationContext, MainActivity::class.java)
                // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity at the top of
                // the task instead of stacking a new one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls update the same
                // pending intent rather than creating new ones.
                return PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }

            override fun provideNotificationIcon(): Int = R.drawable.ic_navigation_notification
        }
    }

    override fun createMapConfiguration(): MapContract.Configuration {
        return MapContract.Configuration(
            trafficSeverity = TrafficSeverity.HIGH,
            copyrightLogoPosition = CopyrightLogoPosition.BOTTOM_LEFT,
            mapDisplayLanguage = Locale.getDefault(),
            unitSystem = getUnitFromSettings(),
            navigationVoice = getVoiceLanguageFromSettings(),
            isAudioEnabled = getVoiceStateFromSettings(),
            positionIndicatorAsset = ARROW_SOMO,
            audioEvents = getAudioEvents()
        )
    }

    override fun createMapTheme(): ColorTheme = object : ColorTheme {
        // Only the ACTIVE route gets the guidance color; every other route type is drawn in the
        // inactive color.
        override fun getRouteColor(type: NavigationContract.RouteType): Int =
            ContextCompat.getColor(applicationContext, if (type == NavigationContract.RouteType.ACTIVE) {
                R.color.colorRouteGuidance
            } else {
                R.color.colorRouteInactive
            })
        // Traveled parts use one color whatever the route type.
        override fun getTraveledColor(type: NavigationContract.RouteType): Int =
            ContextCompat.getColor(applicationContext, R.color.colorRouteGuidanceInactive)
    }
}
