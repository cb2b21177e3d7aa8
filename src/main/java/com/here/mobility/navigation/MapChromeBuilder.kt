/*
 * Builds the overlay views and view models for the map screen. Subclasses must supply the
 * dashboard, maneuver and navigation-control views, and may replace the default formatters and
 * message generator. The init methods create a view and attach it to the given presenter. The
 * provide methods obtain activity-scoped view models through ViewModelProviders, using factories
 * that inject the given repositories together with freshly created formatters.
 */
package com.here.mobility.navigation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.here.mobility.navigation.dashboard.DashboardContract
import com.here.mobility.navigation.dashboard.DashboardViewModel
import com.here.mobility.navigation.distance.DistanceFormatter
import com.here.mobility.navigation.distance.GenericDistanceFormatter
import com.here.mobility.navigation.maneuvers.DriveStatusRepository
import com.here.mobility.navigation.maneuvers.IconFormatter
import com.here.mobility.navigation.maneuvers.ManeuverContract
import com.here.mobility.navigation.maneuvers.ManeuversViewModel
import com.here.mobility.navigation.maneuvers.MessagesGenerator
import com.here.mobility.navigation.maneuvers.NavigationSettings
import com.here.mobility.navigation.maneuvers.RoadNameFormatter
import com.here.mobility.navigation.voice.NavigationControlsContract
import com.here.mobility.navigation.voice.NavigationControlsViewModel
import com.here.mobility.navigation.voice.VoiceManagement

/**
 * Creates the views shown on top of the map from implementations provided by subclasses.
 */
@Suppress("UNCHECKED_CAST")
abstract class MapChromeBuilder {

    protected abstract fun createDashboardView(): DashboardContract.View
    protected open fun createDistanceFormatter(): DistanceFormatter = GenericDistanceFormatter()
    protected abstract fun createManeuverView(): ManeuverContract.View

    /**
     * The view receives its own presenter so it can send user actions back. initVoiceControl
     * passes the same presenter that the view is then attached to.
     */
    protected abstract fun createNavigationControlsView(presenter: NavigationControlsContract.Presenter): NavigationControlsContract.View

    protected open fun createIconFormatter(): ManeuverContract.ManeuverFormatter.IconFormatter = IconFormatter()
    protected open fun createMessageGenerator(): MessagesGenerator = MessagesGenerator()
    protected open fun createRoadNameFormatter(): ManeuverContract.ManeuverFormatter.RoadNameFormatter = RoadNameFormatter()

    /**
     * A new view is created on every call.
     */
    fun initDashboard(dashboardPresenter: DashboardContract.Presenter) {
        dashboardPresenter.onAttachView(createDashboardView())
    }

    fun initManeuvers(maneuverPresenter: ManeuverContract.Presenter) {
        maneuverPresenter.onAttachView(createManeuverView())
    }

    fun initVoiceControl(navigationControlsPresenter: NavigationControlsContract.Presenter) {
        navigationControlsPresenter.onAttachView(createNavigationControlsView(navigationControlsPresenter))
    }

    /**
     * The factory runs only when the activity has no DashboardViewModel yet. Later calls return
     * the stored instance, so the repositories passed then are not used. The unchecked cast holds
     * because get always requests DashboardViewModel.
     */
    fun provideDashboardViewModel(hostingActivity: FragmentActivity, driveStatusRepository: DriveStatusRepository, navigationRepository: NavigationContract.NavigationRepository): DashboardContract.ViewModel =
            ViewModelProviders.of(hostingActivity, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>)
                        : T = DashboardViewModel(driveStatusRepository, navigationRepository, createDistanceFormatter()) as T
            }).get(DashboardViewModel::class.java)

    /**
     * createDistanceFormatter is called again here, so with the default implementation the
     * maneuver and dashboard view models get separate formatter instances. As with the dashboard,
     * the arguments are used only when the view model is first created.
     */
    fun provideManeuverViewModel(hostingActivity: FragmentActivity, navigationRepository: NavigationContract.NavigationRepository): ManeuverContract.ViewModel =
            ViewModelProviders.of(hostingActivity, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>)
                        : T = ManeuversViewModel(navigationRepository, createDistanceFormatter(), createIconFormatter(), createRoadNameFormatter(), createMessageGenerator()) as T
            }).get(ManeuversViewModel::class.java)

    /**
     * The hosting activity scopes this view model, so it outlives configuration changes. The
     * settings, voice management and repositories from the first call stay bound to it.
     */
    fun provideNavigationControlsViewModel(hostingActivity: FragmentActivity, navigationSettings: NavigationSettings, voiceManagement: VoiceManagement, voiceSkinRepository: VoiceSkinRepository, navigationConfigurationRepository: NavigationConfigurationRepository): NavigationControlsContract.ViewModel =
            ViewModelProviders.of(hostingActivity, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>)
                        : T = NavigationControlsViewModel(navigationSettings, voiceManagement, voiceSkinRepository, navigationConfigurationRepository) as T
            }).get(NavigationControlsViewModel::class.java)
}
