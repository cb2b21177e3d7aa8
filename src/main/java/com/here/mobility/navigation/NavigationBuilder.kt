package com.here.mobility.navigation

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.here.android.mpa.common.OnEngineInitListener
import com.here.android.mpa.mapping.Map
import com.here.android.mpa.mapping.MapFragment
import com.here.android.mpa.mapping.MapView
import com.here.android.mpa.mapping.PositionIndicator
import com.here.mobility.navigation.background.BackgroundContract
import com.here.mobility.navigation.maneuvers.NavigationSettings
import com.here.mobility.navigation.map.MapContract
import com.here.mobility.navigation.map.MapViewModel
import com.here.mobility.navigation.voice.VoiceManagement
import com.nokia.maps.MapUi

/**
 * Subclasses must supply the map configuration and the background view; every other factory has a
 * default that can be overridden.
 */
abstract class NavigationBuilder {

    /**
     * Returns an implementation of the [MapContract.Configuration] that holds all the relevant
     * configuration data for the map.
     * @return a implementation of the map configuration.
     */
    protected abstract fun createMapConfiguration(): MapContract.Configuration


    /**
     *  Returns an implementation of the [BackgroundContract.View] that controls
     *  navigation and app behavior during background.
     */
    abstract fun createBackgroundNavigationView(): BackgroundContract.View

    /**
     * Returns the [ColorTheme] settings for this map.
     */
    protected open fun createMapTheme(): ColorTheme = ColorTheme.Default()

    /**
     * Returns the voice skin repository used by this builder.
     */
    protected open fun createVoiceSkinRepository(): VoiceSkinRepository {
        return MpaVoiceSkinRepository()
    }

    /**
     * Returns an implementation of the MapContract.ViewModel that handles map configuration.
     * This implementation will be used when calling [provideMapViewModel].
     */
    protected open fun createMapViewModel(
        positionRepository: NavigationContract.PositionRepository,
        navigationRepository: NavigationContract.NavigationRepository,
        navigationSettings: NavigationSettings
    ): MapContract.ViewModel = MapViewModel(navigationRepository, positionRepository, navigationSettings)

    /**
     * Returns an implementation of the [NavigationViewModel] that handles interaction
     * between the application and the navigation.
     * This implementation will be used when calling [provideNavigationViewModel].
     */
    protected open fun createNavigationManipulator(
        calculator: RouteRepository,
        positionRepository: NavigationContract.PositionRepository,
        navigationRepository: NavigationContract.NavigationRepository,
        navigationConfigurationRepository: NavigationConfigurationRepository
    ): NavigationContract.Manipulator =
            NavigationViewModel(
                    calculator = calculator,
                    positionRepository = positionRepository,
                    navigationRepository = navigationRepository,
                    navigationConfigurationRepository = navigationConfigurationRepository
            )

    /**
     * Creates the Navigation view given required configuration parameters.
     * This will be called in [mapInit]
     */
    protected open fun createNavigationView(
        map: Map,
        mapUi: MapUi,
        positionIndicator: PositionIndicator,
        mapTheme: ColorTheme,
        voiceSkinRepository: VoiceSkinRepository,
        presenter: NavigationContract.Presenter,
        context: Context,
        powerManagment: PowerManagement,
        voiceManagement: VoiceManagement,
        mapTransition: NavigationContract.MapTransition?
    ): NavigationContract.View = MpaNavigationView(
            map = map,
            mapUi = mapUi,
            positionIndicator = positionIndicator,
            voiceSkinRepository = voiceSkinRepository,
            theme = mapTheme,
            context = context,
            powerManagemnet = powerManagment,
            voiceManagement = voiceManagement,
            transition = mapTransition
    )

    /**
     * An indicator to know if the completion of the [NavigationBuilder.initNavigation]
     * was called.
     */
    private var isInitialized = false


    /**
     * Creates the navigation view with the given base elements, attaches it to the
     * given presenters and applies the map configuration. */
    private fun mapInit(
        map: Map,
        mapUi: MapUi,
        positionIndicator: PositionIndicator,
        applicationContext: Context,
        navigationPresenter: NavigationContract.Presenter,
        powerManagement: PowerManagement,
        voiceManagement: VoiceManagement,
        mapPresenter: MapContract.Presenter,
        mapTransition: NavigationContract.MapTransition?

    ): NavigationContract.View {

        // These factories run on every mapInit call, so each initNavigation call gets new
        // repository, configuration and theme instances.
        val voiceSkinRepository = createVoiceSkinRepository()
        val mapConfiguration = createMapConfiguration()
        val mapTheme = createMapTheme()

        // The presenter is passed so overrides can use it; the default MpaNavigationView is built
        // without it.
        val interactiveView = createNavigationView(
            map,
            mapUi,
            positionIndicator,
            mapTheme,
            voiceSkinRepository,
            navigationPresenter, applicationContext, powerManagement, voiceManagement, mapTransition
        )

        // The view is attached to both presenters before the map configuration is applied to it.
        mapPresenter.onAttachView(interactiveView)
        navigationPresenter.onAttachView(interactiveView)
        interactiveView.applyMapConfiguration(mapConfiguration)

        return interactiveView
    }

    /**
     * Initializes background navigation using the given Background Presenter
     */
    fun initBackgroundNavigation(backgroundPresenter: BackgroundContract.Presenter) {
        // A new background view is created and attached on every call.
        backgroundPresenter.onAttachView(createBackgroundNavigationView())
    }

    /**
     * Initializes the core navigation with given base elements and validates inputs
     * to ensure the correct parameters are initialized. This method should be used
     * with a [MapFragment]. */
    fun initNavigation(
        mapFragment: MapFragment,
        navigationPresenter: NavigationContract.Presenter,
        mapPresenter: MapContract.Presenter,
        powerManagement: PowerManagement,
        voiceManagement: VoiceManagement,
        mapTransition: NavigationContract.MapTransition? = null,
        onError: () -> Unit,
        onSuccess: (NavigationContract.View) -> Unit
    ) {
        // Engine startup is asynchronous: neither callback runs before init returns, and exactly
        // one of onSuccess or onError runs from this listener.
        mapFragment.init(object : OnEngineInitListener {
            override fun onEngineInitializationCompleted(error: OnEngineInitListener.Error?) {
                // Only Error.NONE counts as success. A null error also takes the error branch,
                // which is why details are read with a safe call.
                if (error == OnEngineInitListener.Error.NONE) {
                    val map = mapFragment.map
                    // The cast throws ClassCastException if the fragment does not implement MapUi.
                    val mapUi = mapFragment as MapUi
                    val poi = mapFragment.positionIndicator
                    // The application context, not the activity, is handed to the view. The
                    // fragment must still be attached to an activity when this callback fires.
                    val context = mapFragment.activity.applicationContext

                    val interactiveView = mapInit(
                        map,
                        mapUi,
                        poi,
                        context,
                        navigationPresenter,
                        powerManagement,
                        voiceManagement,
                        mapPresenter,
                        mapTransition
                    )

                    // Set only after the view is fully built and attached, and before onSuccess,
                    // so the callback already sees the initialized state.
                    isInitialized = true
                    onSuccess(interactiveView)
                } else {
                    logD(this@NavigationBuilder, "An Error has occurred during map initialization: ${error?.details}")
                    onError()
                }
            }
        })
    }

    /**
     * Initializes the core navigation with given base elements and validates inputs
     * to ensure the correct parameters are initialized. This method should be used
     * with a [MapView]. */
    fun initNavigation(
        mapView: MapView,
        navigationPresenter: NavigationContract.Presenter,
        mapPresenter: MapContract.Presenter,
        powerManagement: PowerManagement,
        voiceManagement: VoiceManagement,
        mapTransition: NavigationContract.MapTransition? = null,
        onSuccess: (NavigationContract.View) -> Unit
    ) {
        // Unlike the fragment overload, this runs synchronously with no engine-init step.
        // onSuccess is called before this method returns, and there is no error callback.
        val map = mapView.map
        // Throws ClassCastException if the view does not implement MapUi.
        val mapUi = mapView as MapUi
        val poi = mapView.positionIndicator
        val context = mapView.context.applicationContext

        val interactiveView = mapInit(
            map,
            mapUi,
            poi,
            context,
            navigationPresenter,
            powerManagement,
            voiceManagement,
            mapPresenter,
            mapTransition
        )

        isInitialized = true
        onSuccess(interactiveView)
    }

    /**
     * @param hostingActivity The parent activity where the map will be shown.
     * @param positionRepository The location provider used for navigation.
     * @param navigationRepository The route repository used for navigation.
     * @param navigationSettings The navigation settings used for navigation.
     * @return a [MapContract.ViewModel] implementation that handles map configuration.
     *         This implementation controls the state of the map configuration
     *         between Activity and Fragments.
     */
    fun provideMapViewModel(
        hostingActivity: FragmentActivity,
        positionRepository: NavigationContract.PositionRepository,
        navigationRepository: NavigationContract.NavigationRepository,
        navigationSettings: NavigationSettings
    ): MapContract.ViewModel {
        // The ViewModel is scoped to the activity. The factory runs only when the activity's store
        // has no MapViewModel yet. Otherwise the stored instance is returned and the repositories
        // and settings passed here are ignored.
        return ViewModelProviders.of(hostingActivity, object: ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                // The unchecked cast means a createMapViewModel override must return a
                // MapViewModel or a subclass, since the instance is requested under that class.
                return createMapViewModel(positionRepository, navigationRepository, navigationSettings) as T
            }
        }).get(MapViewModel::class.java)
    }

    /**
     * @param hostingActivity The parent activity where the map will be shown.
     * @param calculator The repository used to calculate routes
     * @param positionRepository The location provider used for navigation.
     * @param navigationRepository The route repository used for navigation.
     * @param navigationConfigurationRepository The repository used to configure navigation.
     * @return a [NavigationViewModel] implementation that handles interactions between
     *         the application UI and the navigation configuration/state.
     */
    fun provideNavigationViewModel(
        hostingActivity: FragmentActivity,
        calculator: RouteRepository,
        positionRepository: NavigationContract.PositionRepository,
        navigationRepository: NavigationContract.NavigationRepository,
        navigationConfigurationRepository: NavigationConfigurationRepository
    ): NavigationViewModel {
        // Same scoping as provideMapViewModel. createNavigationManipulator overrides must return a
        // NavigationViewModel, because the result is fetched and returned as that class.
        return ViewModelProviders.of(hostingActivity, object: ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return createNavigationManipulator(
                                calculator,
                                positionRepository,
                                navigationRepository,
                                navigationConfigurationRepository) as T
            }
        }).get(NavigationViewModel::class.java)
    }
}
