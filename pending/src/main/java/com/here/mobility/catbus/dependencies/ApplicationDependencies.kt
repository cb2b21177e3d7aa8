/*
 * Registers the application's Kodein bindings as one builder lambda that a Kodein container
 * applies when it is built. `singleton` bindings create their object on first retrieval and then
 * return that object from then on, while `provider` bindings run their lambda on every retrieval.
 * Most objects come from other bindings, and the Context chain ends at `ApplicationBinding.get()`:
 * Context resolves to Application, which comes from that binding. SharedPreferences are bound
 * several times, each under its own tag, and the tag chooses the preferences file. The JvmName
 * annotation gives the generated Java class the name `DependenciesKt`.
 */
@file:JvmName("DependenciesKt")

package com.here.mobility.catbus.dependencies

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * Kodein resolves each `instance()` call when a binding is first retrieved, not when it is
 * declared. A binding can therefore refer to one that appears further down the list.
 */
internal val applicationDependencies: Kodein.Builder.() -> Unit = {
    bind<ApplicationState>() with provider { instance<ApplicationBinding>().applicationState }
    bind<TripComposeManager>() with provider { instance<ApplicationState>().tripComposeManager }
    bind<TripPopupManager>() with singleton { instance<ApplicationState>().tripPopupManager }

    bind<CatbusConfiguration>() with singleton { CatbusConfiguration.get() }

    bind<LanguageManager>() with singleton {
        // This uses the "settings" preferences file, the same one bound further down under that
        // tag.
        DefaultLanguageManager(
            sharedPreferences = instance(tag = "settings")
        )
    }

    bind<TimeZoneManager>() with singleton {
        // Built once, so the location manager and coroutine scopes it receives on first retrieval
        // stay with it for the life of the container.
        DefaultTimeZoneManager(
            locationManager = instance(),
            coroutinesScopes = instance()
        )
    }

    bind<SdkCallbacks>() with singleton { SdkCallbacksWrapper() }

    bind<OutageAlertsApi>() with singleton {
        // Of the two alert sources combined below, only this one is built with localAlertsEnabled
        // set to true.
        OutageAlertsStaticFileApi(
            httpsClient = instance(),
            context = instance(),
            currentTimeProvider = instance(),
            localAlertsEnabled = true,
            gson = instance()
        )
    }

    bind<HereDataApi>() with singleton {
        // Bound under HereDataApi rather than OutageAlertsApi, so the two alert sources occupy
        // separate binding keys and the combined API can fetch each one by its own type. Unlike
        // the static-file source, this one also takes the auth token client, which comes from the
        // AuthTokenClient singleton built from Settings.
        HereDataOutageAlertsApi(
            httpsClient = instance(),
            context = instance(),
            gson = instance(),
            authTokenClient = instance(),
            currentTimeProvider = instance(),
            localAlertsEnabled = false
        )
    }

    bind<CombinedOutageAlertsApi>() with singleton {
        // The static-file source is listed first, then the HERE data source.
        // OutageAlertsRepository asks for this concrete type rather than OutageAlertsApi.
        CombinedOutageAlertsApi(
            outageAlertsApis = listOf(instance<OutageAlertsApi>(), instance<HereDataApi>())
        )
    }

    bind<TripSearchRepository>() with singleton {
        // The repository is a singleton, so provider-backed arguments such as the search session
        // and the parameters store are created once, here, and kept. `getDataSegmentRequestApi()`
        // is also called only once, on the OfflinePublicTransit singleton.
        TripSearchRepository(
            searchSession = instance(),
            multiModalRoutingResultsCache = instance(),
            location = instance(),
            searchParametersStore = instance(),
            dataSegmentRequestApi = instance<OfflinePublicTransit>().getDataSegmentRequestApi(),
            coroutinesScopes = instance(),
            tripSharingAnalyticsFactories = instance(),
            analytics = instance(),
            navigatedTripsRepository = instance(),
            tripTypeProvider = instance(),
            legLevelInsightsSdk = instance()
        )
    }

    bind<TripsRepository>() with singleton {
        // The outage alerts repository passed here is the same singleton that every other consumer
        // receives, so alert state is shared with them.
        TripsRepository(
            pinnedTripsStore = instance(),
            searchedTripsStore = instance(),
            recentLocationsRepository = instance(),
            dontBreakTransitRepository = instance(),
            navigatedTripsRepository = instance(),
            outageAlertsRepository = instance(),
            settingsRepository = instance(),
            coroutinesScopes = instance()
        )
    }

    bind<CampaignRepository>() with singleton {
        // CmsApi is a provider binding, so this repository gets a CmsApi built just for it. The
        // network status monitor is the shared singleton.
        CampaignRepository(
            cmsApi = instance(),
            globalNetworkStatusMonitor = instance(),
            osSettingsMonitor = instance(),
            logger = instance()
        )
    }

    bind<AccessibilityPreferenceTracker>() with singleton {
        // NavigationPreferencesMonitor is a provider binding, so this tracker owns its own monitor
        // instance rather than sharing one with other consumers.
        AccessibilityPreferenceTracker(
            navigationPreferencesMonitor = instance()
        )
    }

    bind<SdkEnvironment>() with singleton {
        // This resolves the Context singleton, which is the Application object, so the
        // configuration read below is the application's, not an activity's.
        val context = instance<Context>()
        // `language` is null when SettingsLanguageManager reports no locale, because `?.` stops at
        // the null locale.
        SdkEnvironment(
            hereMapsDependencies = instance(),
            language = instance<SettingsLanguageManager>().locale?.language,
            country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // LocaleList.get returns null for an empty list, so `?.` covers that case and
                // country becomes null. The value is read once, so a later locale change does not
                // reach this SdkEnvironment.
                context.resources.configuration.locales[0]?.country
            } else {
                // Before API 24 the configuration exposes only the single deprecated `locale`
                // field. The suppression covers just this expression.
                @Suppress("DEPRECATION")
                context.resources.configuration.locale.country
            }
        )
    }

    bind<MobilitySdkManager>() with singleton {
        // Environment is the SdkEnvironment singleton above, so the manager sees the language and
        // country captured when that object was first built.
        MobilitySdkManager(
            mobilitySdk = instance(),
            sdkCallbacks = instance(),
            initParams = instance(),
            environment = instance(),
            operationLogger = instance()
        )
    }

    bind<GlobalNetworkStatusMonitor>() with singleton { GlobalNetworkStatusMonitor(instance()) }

    bind<MultiModalRoutingResultsCache>() with singleton { MultiModalRoutingResultsCache() }

    bind<CoroutinesScopes>() with singleton { DefaultCoroutinesScopes() }

    bind<TripSharingAnalyticsFactories>() with singleton { instance<AnalyticsTracker>().tripSharingAnalytics }

    bind<SettingsRepository>() with singleton { SettingsRepository(instance()) }

    bind<TripSearchParametersStore>() with provider {
        // Each request builds a new store and MapSettings. Every instance uses the same key, so
        // they all read and write one shared entry.
        TripSearchParametersStore(
            MapSettings(
                key = "trip-search-parameters",
                context = instance(),
                serializer = GsonSerializationProvider(instance()).get(),
                coroutineScope = instance<CoroutinesScopes>().ioDispatcher
            )
        )
    }

    bind<MultiModalRoutingSearchSession>() with provider {
        // Provider binding: each consumer that asks, such as the trip search repository or a
        // session manager, receives a separate session object.
        MultiModalRoutingSearchSession(
            sdkInitParams = instance(),
            sdkCallbacks = instance(),
            logger = instance()
        )
    }

    bind<NotificationContextProvider>() with provider { NotificationContextProvider(instance()) }

    bind<InAppPopupManager>() with singleton {
        // The RedPandaSdk argument resolves to the `RedPandaSdk.instance` singleton bound later in
        // this module.
        InAppPopupManager(
            redPandaSdk = instance(),
            coroutinesScopes = instance()
        )
    }

    bind<NavigationIntent>() with singleton { NavigationIntent.create(instance(), instance()) }

    bind<NavigationAnalyticsFactory>() with singleton {
        // The network map is the singleton taken from NetworkMapProvider on first use, so this
        // factory sees the map chosen at that moment.
        NavigationAnalyticsFactory(
            context = instance(),
            logger = instance(),
            networkMap = instance()
        )
    }

    bind<TripViewUpdates>() with singleton { TripViewUpdates(instance()) }

    bind<UserProperties>() with singleton {
        // `networkMapId` is the NetworkMap name read once at construction. Auth is a provider
        // binding, so `Auth.get` runs here with the feature flag value current at that time.
        UserProperties(
            auth = instance(),
            settingsManager = instance(),
            networkMapId = instance<NetworkMap>().name,
            disconnectedHelper = instance(),
            onboardingController = instance()
        )
    }

    bind<UserPropertiesApi>() with singleton { instance<AnalyticsTracker>().getUserPropertiesApi() }

    bind<RedPandaSdk>() with singleton { RedPandaSdk.instance }

    bind<OnboardingRepository.Config>() with singleton {
        // The CMS onboarding resource id is copied once from the CatbusConfiguration singleton
        // into this config.
        OnboardingRepository.Config(instance<CatbusConfiguration>().cmsOnboardingResourceId)
    }

    bind<Settings>() with provider { Settings.get() }

    bind<NavigationPreferencesMonitor>() with provider {
        // Provider binding, so each consumer receives a new monitor. Each monitor still shares the
        // singleton coroutine scopes.
        NavigationPreferencesMonitor(
            navigationPreferencesManager = instance(),
            coroutinesScopes = instance()
        )
    }

    bind<OnboardingDataFactory>() with singleton {
        // The onboarding analytics argument comes from a singleton that called
        // `getOnboardingAnalytics()` once on the AnalyticsTracker.
        OnboardingDataFactory(
            onboardingController = instance(),
            onboardingAnalytics = instance()
        )
    }

    bind<SharedPreferences>(tag = "featureFlags") with singleton {
        // The FeatureFlags singleton reads this file through the "featureFlags" tag. A mismatch
        // between the two tag strings would make Kodein fail to find the binding.
        instance<Context>().getSharedPreferences("featureFlags", Context.MODE_PRIVATE)
    }

    bind<SharedPreferences>(tag = "mobilitySdk") with singleton {
        // The tag "mobilitySdk" and the file name "mobility-sdk" differ. Renaming the file orphans
        // data already stored under the old name. Android returns one shared instance per file
        // name within a process.
        instance<Context>().getSharedPreferences("mobility-sdk", Context.MODE_PRIVATE)
    }

    bind<SharedPreferences>(tag = "location") with singleton {
        // Here the tag and the file name are the same string, unlike the "mobilitySdk" binding.
        instance<Context>().getSharedPreferences("location", Context.MODE_PRIVATE)
    }

    bind<SharedPreferences>(tag = "recents") with singleton {
        instance<Context>().getSharedPreferences("recents", Context.MODE_PRIVATE)
    }

    bind<OnboardingAnalytics>() with singleton { instance<AnalyticsTracker>().getOnboardingAnalytics() }

    bind<AnalyticsTracker>() with singleton { AnalyticsTracker.get() }

    bind<TermsAndConditionsManager>() with singleton {
        TermsAndConditionsManager(
            internalStateManager = instance(),
            coroutinesScopes = instance()
        )
    }

    bind<SharedPreferences>(tag = "settings") with singleton {
        instance<Context>().getSharedPreferences("settings", Context.MODE_PRIVATE)
    }

    bind<SharedPreferences>(tag = "auth") with singleton {
        // In this module the "auth" file is injected only into CredentialsManager.
        instance<Context>().getSharedPreferences("auth", Context.MODE_PRIVATE)
    }

    bind<SharedPreferences>(tag = "analytics") with singleton {
        // AnalyticsReporter stores its state in this file under the key "onboarding".
        instance<Context>().getSharedPreferences("analytics", Context.MODE_PRIVATE)
    }

    bind<SharedPreferences>(tag = "onboarding") with singleton {
        instance<Context>().getSharedPreferences("onboarding", Context.MODE_PRIVATE)
    }

    bind<DontBreakTransitManager>() with singleton {
        // Callers depend on the DontBreakTransitManager interface, and the default implementation
        // behind it is built once.
        DefaultDontBreakTransitManager(
            locationManager = instance(),
            onboardingRepository = instance(),
            dontBreakTransitRepository = instance(),
            coroutinesScopes = instance()
        )
    }

    bind<SettingsLanguageManager>() with singleton { instance<Settings>().language }

    bind<Location>() with provider {
        // `Location.get` runs on every retrieval. The location config comes from the NetworkMap
        // singleton, so it follows the map fixed at the first resolution of NetworkMap.
        Location.get(
            sdkInitParams = instance(),
            locationConfig = instance<NetworkMap>().locationConfig
        )
    }

    bind<UserManager>() with provider { User.get() }

    bind<Auth>() with provider {
        // `isNat` is the inverse of the `useUser` flag: flag true gives `isNat` false. Because
        // this is a provider binding, the flag and the identity provider name are read again on
        // every retrieval.
        Auth.get(
            authenticationOptions = AuthenticationOptions(
                idp = instance<AuthenticationProviders>().idpName,
                isNat = !instance<FeatureFlags>().useUser.get()
            )
        )
    }

    bind<IApplicationStateManager>() with provider { instance<ApplicationBinding>().stateManager }

    bind<Gson>() with singleton { GsonDeserializationHelperProvider.inject.gson }

    bind<DeeplinkToNetworkMapIdConverter>() with provider { ObaNetworkDeeplinkToNetworkMapIdConverter() }

    bind<NetworkMapProvider>() with singleton { ObaNetworkMapProvider.create(instance()) }

    bind<NetworkMap>() with singleton { instance<NetworkMapProvider>().get() }

    bind<Resources>() with provider { instance<Context>().resources }

    bind<Context>() with singleton { instance<Application>() }

    bind<Application>() with singleton { instance<ApplicationBinding>().application }

    bind<IMobilitySdk>() with provider {
        // Each retrieval builds a new wrapper. The manager, callbacks, environment and init params
        // it wraps are the same shared objects each time.
        MobilitySdkWrapper(
            mobilitySdkManager = instance(),
            sdkCallbacks = instance(),
            sdkEnvironment = instance(),
            sdkInitParams = instance()
        )
    }

    bind<Context>(tag = "front") with provider { instance<ApplicationState>().frontContext }

    bind<EnvSwitch>() with provider { EnvSwitch(context = instance(), appScope = instance<Application>()) }

    bind<IMapsImageCacheFactory>() with provider {
        // Provider binding: each retrieval gets a new factory built from the Context singleton.
        MapsImageCacheFactory(
            recentLocations = instance(),
            context = instance()
        )
    }

    bind<HereMapsOptions>() with provider { instance<HereMapsDependencies>().mapsOptions }

    bind<HereMapsDependencies>() with provider { HereMapsDependencies(instance()) }

    bind<PermissionsManager>() with provider {
        // `PermissionsManager.get` is called on every retrieval with the Application context and
        // the shared coroutine scopes.
        PermissionsManager.get(
            context = instance(),
            coroutinesScopes = instance()
        )
    }

    bind<AndroidAssets>() with provider { AndroidAssets(instance()) }

    bind<CurrentTimeProvider>() with singleton { SystemCurrentTimeProvider() }

    bind<AnalyticsSink>(tag = "brazeSink") with singleton {
        // All three sinks share the AnalyticsSink type and differ only by tag. An untagged request
        // for AnalyticsSink matches none of them.
        BrazeAnalytics(context = instance())
    }

    bind<AnalyticsSink>(tag = "amplitudeSink") with singleton {
        AmplitudeAnalytics(context = instance())
    }

    bind<AnalyticsSink>(tag = "appsflyerSink") with singleton {
        // The tracker is the `AppsFlyerLib.getInstance()` singleton bound below. The token client
        // is the one shared with the outage and CMS APIs.
        AppsflyerAnalytics(
            appsFlyerTracker = instance<AppsFlyerLib>(),
            authTokenClient = instance()
        )
    }

    bind<AuthTokenClient<*>>() with singleton { instance<Settings>().authTokenClient() }

    bind<ApplicationBinding>() with singleton { ApplicationBinding.get() }

    bind<FeatureFlags>() with singleton { FeatureFlags(instance(tag = "featureFlags")) }

    bind<MobilitySdk>() with singleton { MobilitySdk.getInstance() }

    bind<MultiModalRoutingConfig>() with provider {
        // The flag is checked on every resolution. Objects that already hold a config keep the one
        // chosen when they were built.
        if (instance<FeatureFlags>().sdkGASIsEnabled.get()) {
            MultiModalRoutingConfig.forSDKBackedGASAndAffablebus()
        } else {
            MultiModalRoutingConfig.forBackendBackedAffablebus()
        }
    }

    bind<MultiModalRoutingSearchSessionManager>() with provider {
        // The poll interval is fixed to the ONE_TIME use case. Because both this binding and the
        // search session are providers, each manager gets its own new session.
        MultiModalRoutingSearchSessionManager(
            multimodalRoutingSearchSession = instance(),
            pollIntervalMillis = MultiModalRoutingSearchSessionManager.UseCase.ONE_TIME.pollIntervalMillis,
            coroutinesScopes = instance(),
            featureFlags = instance(),
            currentTimeProvider = instance()
        )
    }

    bind<SdkGasManager>() with singleton {
        SdkGasManager(
            sessionManager = instance(),
            analytics = instance(),
            logger = instance(),
            coroutinesScopes = instance(),
            featureFlags = instance(),
            currentTimeProvider = instance(),
            sdkSessionRepository = instance(),
            authTokenClient = instance(),
            externalDependencies = instance(),
            policyInitParameters = instance()
        )
    }

    bind<com.here.mobility.sdkui.SdkUI>() with singleton { instance<Catbus.Instances>().sdkUI }

    bind<com.here.mobility.sdkui.SdkUI.DisconnectedInstances>() with singleton {
        // This object and the SdkUI binding both read from the one Catbus.Instances singleton, so
        // DisconnectedHelper receives a matching pair.
        instance<Catbus.Instances>().disconnectedInstances
    }

    bind<OutageAlertsRepository>() with singleton {
        OutageAlertsRepository(
            outageAlertsApis = instance<CombinedOutageAlertsApi>(),
            coroutinesScopes = instance()
        )
    }

    bind<DisconnectedHelper>() with singleton {
        // Monitoring is deferred on watch devices
        val shouldDefer =
            instance<Context>().packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)

        // Whether the device is a watch is checked once, when this singleton is built.
        DisconnectedHelper(
            sdkUI = instance(),
            disconnectedInstances = instance(),
            coroutinesScopes = instance(),
            deferMonitoring = shouldDefer
        )
    }

    bind<AnalyticsReporter<OnboardingAnalytics>>() with singleton {
        // The analytics object is resolved once, outside the lambda. The provider lambda therefore
        // always returns that same instance.
        val onboardingAnalytics = instance<OnboardingAnalytics>()
        // State goes under the key "onboarding" inside the file tagged "analytics", not into the
        // file tagged "onboarding".
        AnalyticsReporter(
            analyticsProvider = { onboardingAnalytics },
            prefs = instance(tag = "analytics"),
            key = "onboarding"
        )
    }

    bind<Catbus.Instances>() with singleton {
        // Built once on first request. The SdkUI and DisconnectedInstances bindings then expose
        // its fields, so resolving either one builds this object first.
        Catbus.Instances(
            catbusManager = instance(),
            dependableAccessRepositories = instance(),
            dependableHereMapsManages = instance()
        )
    }

    bind<AppsFlyerLib>() with singleton { AppsFlyerLib.getInstance() }

    bind<OutageAlertsManager>() with singleton {
        // `appContext` resolves to the Context singleton, which is the Application.
        OutageAlertsManager(
            appContext = instance(),
            coroutinesScopes = instance()
        )
    }

    bind<RecentLocationsRepository>() with singleton {
        // The recent-locations source is taken once from the settings recents at construction.
        // Settings is a provider binding, so it calls `Settings.get()` here.
        RecentLocationsRepository(
            context = instance(),
            iRecentLocations = instance<Settings>().recents.getRecentLocations(),
            coroutinesScopes = instance()
        )
    }

    bind<CmsApi>() with provider {
        // Provider binding: a new CmsApi on every retrieval, though each one uses the shared Gson
        // and auth token client singletons.
        CmsApi(
            authTokenClient = instance(),
            context = instance(),
            gson = instance()
        )
    }

    bind<ApplicationLifecycleMonitor>() with singleton { ApplicationLifecycleMonitor(instance<Application>()) }

    bind<AuthApi>() with provider { AuthApi(instance()) }

    bind<Analytics>() with provider { instance<AnalyticsTracker>().analytics }

    bind<OkHttpClient>() with singleton { OkHttpClient.Builder().build() }

    bind<OfflinePublicTransit>() with singleton { OfflinePublicTransit.instance }

    bind<AuthenticationProviders>() with provider {
        // A new object is created on each retrieval, but it is always derived from the flavor of
        // the same CatbusConfiguration singleton.
        AuthenticationProviders(instance<CatbusConfiguration>().whichFlavor)
    }

    bind<Logger>() with provider { instance<LoggingComponent>().core }

    bind<HttpLoggingInterceptor.Logger>() with provider {
        // The wrapped Logger is itself a provider binding that returns the `core` of the
        // LoggingComponent singleton.
        com.here.mobility.demo.platform.utils.http.okhttp3.OkHttpNetworkLogger(
            logger = instance()
        )
    }

    bind<ISettingsLanguageManager>() with provider { SettingsLanguageManager(instance(), instance()) }

    bind<OperationTrackerCallback>() with provider { CatbusOperationTrackerCallback() }

    bind<OnboardingConfig>() with provider { OnboardingConfig() }

    bind<CredentialsManager>() with provider {
        // Each retrieval creates a new CredentialsManager. All of them use the one "auth"
        // SharedPreferences singleton, so they read and write the same stored values.
        CredentialsManager(
            prefs = instance(tag = "auth")
        )
    }

    bind<LoggingComponent>() with singleton { LoggingComponentHolder.component }
}
