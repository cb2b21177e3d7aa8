/*
 * Declares two Kodein modules: applicationDependencies, holding services, repositories, tagged
 * persistence stores and platform objects, and mainActivityDependencies, holding the *Actions
 * interfaces and a few interactors. Each entry pairs a key with a factory. The key is a type
 * captured by a TypeReference subclass via Bind(...) or a reified bind<T>(), and sometimes also a
 * string tag. A provider entry calls its factory on every lookup, while SingletonBinding and
 * singleton entries build one instance on first lookup and hand it to every later consumer.
 * providerFactory adapts a lambda into a ViewModelProvider.Factory, and createMoshi builds the
 * JSON serializer with the app's adapters.
 */
package com.here.mobility.catbus.dependencies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.github.salomonbrys.kodein.Kodein
import android.app.job.JobScheduler
import android.telephony.TelephonyManager
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.bindings.SingletonBinding
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.SignUpStepsRepository
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.users.LocalContactRepository
import com.here.mobility.catbus.map.MapIconProvider
import com.here.mobility.catbus.model.network.authentication.AuthenticationService
import com.here.mobility.catbus.notifications.NotificationBehaviour
import com.here.mobility.catbus.notifications.PushNotificationsHandler
import com.here.mobility.catbus.usecases.about.AboutActions
import com.here.mobility.catbus.usecases.base.NavigationBarInteractor
import com.here.mobility.catbus.usecases.contacts.ContactsActions
import com.here.mobility.catbus.usecases.contacts.ContactsInteractor
import com.here.mobility.catbus.usecases.contacts.RequestContactActions
import com.here.mobility.catbus.usecases.gatherings.GatheringsActions
import com.here.mobility.catbus.usecases.gatherings.create.CoverImageInteractor
import com.here.mobility.catbus.usecases.gatherings.create.CreateGatheringActions
import com.here.mobility.catbus.usecases.gatherings.create.EditGatheringActions
import com.here.mobility.catbus.usecases.gatherings.details.GatheringDetailsActions
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageActions
import com.here.mobility.catbus.usecases.groups.GroupsListActions
import com.here.mobility.catbus.usecases.groups.create.GroupCreateActions
import com.here.mobility.catbus.usecases.groups.details.GroupDetailActions
import com.here.mobility.navigation.NavigationBuilder
import com.here.mobility.catbus.usecases.invitees.TrackedInviteesInteractor
import com.here.mobility.catbus.usecases.main.DeveloperActions
import com.here.mobility.catbus.usecases.main.FlavourBehaviour
import com.here.mobility.catbus.usecases.planner.RidePlannerActions
import com.here.mobility.catbus.usecases.planner.car.AlternativeRoutesActions
import com.here.mobility.catbus.usecases.planner.car.CarRideActions
import com.here.mobility.catbus.usecases.planner.pt.PTOffersInteractor
import com.here.mobility.catbus.usecases.planner.pt.PTRideActions
import com.here.mobility.catbus.usecases.planner.taxi.TaxiBookingInteractor
import com.here.mobility.catbus.usecases.planner.taxi.TaxiPlannerInteractor
import com.here.mobility.catbus.usecases.planner.taxi.TaxiRideActions
import com.here.mobility.catbus.usecases.profile.ProfileDetailsActions
import com.here.mobility.catbus.usecases.profile.edit.ProfileEditActions
import com.here.mobility.catbus.usecases.rate.FeedbackActions
import com.here.mobility.catbus.usecases.rate.RateActions
import com.here.mobility.catbus.usecases.rides.RidesInteractor
import com.here.mobility.catbus.usecases.rides.details.RideDetailsActions
import com.here.mobility.catbus.usecases.rides.taxi.details.TaxiRideDetailActions
import com.here.mobility.catbus.usecases.rides.taxi.status.TaxiStatusActions
import com.here.mobility.catbus.usecases.search.SearchActions
import com.here.mobility.catbus.usecases.search.gatherings.GatheringsInSearchActions
import com.here.mobility.catbus.usecases.search.map.SetLocationOnMapActions
import com.here.mobility.catbus.usecases.settings.SettingListActions
import com.here.mobility.catbus.usecases.settings.SettingsActions
import com.here.mobility.catbus.utils.AppInfoCollector
import com.here.mobility.catbus.utils.DeepLinkActions
import com.here.mobility.catbus.utils.ImageOrientationUtils
import com.here.mobility.catbus.utils.IntentActions
import com.here.mobility.navigation.MpaNavigator
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.Navigator
import com.here.mobility.navigation.VoiceSkinRepository
import com.here.mobility.navigation.maneuvers.DriveStatusRepository
import com.here.mobility.navigation.voice.VoiceManagement
import com.here.mobility.catbus.core.model.UserStorage
import com.here.mobility.catbus.core.model.invites.InviteesAdapter
import com.here.mobility.catbus.core.model.rides.UserRidesAdapter
import com.here.mobility.catbus.model.network.LocalDateTimeTypeAdapter
import com.here.mobility.catbus.model.network.LocationTypeAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi

private const val ONBOARDING_SHARED_PREF_NAME = "onboarding"
private const val MOBILITY_SDK_SHARED_PREF_NAME = "mobilitySdk"
private const val AUTH_SHARED_PREF_NAME = "authentication"
private const val RECENTS_SHARED_PREF_NAME = "recents"
private const val LOCATION_SHARED_PREF_NAME = "location"
private const val ANALYTICS_SHARED_PREF_NAME = "analytics"
private const val FEATURE_FLAGS_SHARED_PREF_NAME = "featureFlags"

/**
 * Passing true sets Kodein's allowSilentOverride flag, so a binding here may replace an earlier
 * one with the same type and tag without being marked as an override. The order of entries does
 * not set construction order, because factories run lazily, only when their key is first
 * retrieved.
 */
val applicationDependencies = Kodein.Module(true) {
    // A provider(...) entry like this one invokes its factory on each retrieval, so two consumers
    // get separate instances and share no state held inside them.
    Bind(ResourcesBinding1()) with provider(DependenciesKtApplicationDependencies1_1)
    Bind(TaxiCancellationInteractorBinding2()) with provider(TaxiCancellationInteractorFactory)
    Bind(MobilitySdkUtilsBinding3()) with provider(MobilitySdkUtilsFactory)
    Bind(TokenStorageBinding4()) with provider(TokenStorageFactory)
    Bind(MoshiBinding5()) with provider(UserStorageMoshiBinding)
    // SingletonBinding takes a type token for the created instance and a factory. The factory runs
    // on the first retrieval, and that same object goes to every later consumer for the
    // container's lifetime.
    Bind(NetworkFactoryLookup9()) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton5(), NetworkFactoryCreator())
    Bind(NetworkRefreshServiceToken()) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton6(), RefreshServiceBinding)
    Bind(ApiFactoryReference()) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton7(), ApiFactoryProvider9)
    Bind(StoreProviderBinding10()) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton8(), DependenciesKtApplicationDependencies1_10)
    Bind(PushNotificationServiceViewModelBinding11()) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton9(), PushNotificationServiceViewModelFactory)
    // Unlike StoreProvider above, the interceptor and the five API keys after it are providers, so
    // the container caches none of them and each lookup runs its factory again.
    Bind(StoreCacheInterceptorBinding12()) with provider(StoreCacheInterceptorFromStoreProvider)
    Bind(GatheringApiBinding13()) with provider(StoreCacheInterceptorLookup13)
    Bind(RidesApiBinding14()) with provider(StoreCacheInterceptorLookup14)
    Bind(InviteesApiBinding15()) with provider(StoreCacheInterceptorLookup15)
    Bind(ProfileApiBinding16()) with provider(StoreCacheInterceptorLookup16)
    Bind(GroupsApiBinding17()) with provider(StoreCacheInterceptorLookup17)
    Bind(FirebaseBinding18()) with provider(FirebaseRemoteConfigFactory)
    Bind(RemoteParamsRepositoryBinding19()) with provider(RemoteParamsRepositoryFactory)
    // One instance: the application initializes it, MainFlowViewModel waits on its force-update check.
    Bind(FeatureFlagRepositoryBinding20()) with SingletonBinding(FeatureFlagRepositoryBinding20(), DevFeatureFlagRepositoryFactory)
    Bind(ConfirmDeleteRideDialogBinding21()) with provider(SmartConfirmDeleteRideDialogFactory)
    Bind(CountryProviderBinding22()) with provider(CountryProviderFactory)
    Bind(PushTokenUpdaterBinding23()) with provider(PushTokenUpdaterFactory)
    Bind(LocaleUpdaterBinding24()) with provider(LocaleUpdaterFactory)
    Bind(LocaleUpdatedReceiverBinding25()) with provider(LocaleUpdatedReceiverFactory)
    // From AuthRepository through LocationRepository every repository key is a provider, so each
    // consumer holds its own instance. The commented SingletonBinding entries nearby are the ones
    // whose state must be shared.
    Bind(AuthRepositoryBinding26()) with provider(OnlineAuthRepositoryFactory)
    Bind(GatheringsRepositoryBinding27()) with provider(SmartGatheringsRepositoryFactory)
    Bind(RidesRepositoryBinding28()) with provider(SmartRidesRepositoryFactory)
    Bind(InvitesRepositoryBinding29()) with provider(SmartInvitesRepositoryFactory)
    Bind(GroupsRepositoryBinding30()) with provider(SmartGroupsRepositoryFactory)
    Bind(ProfileRepositoryBinding31()) with provider(SmartProfileRepositoryFactory)
    Bind(UserRepositoryBinding32()) with provider(SmartUserRepositoryFactory)
    Bind(CompositeRideInteractorBinding33()) with provider(SmartCompositeRideInteractorFactory)
    Bind(RouteInteractorBinding34()) with provider(RouteInteractorFactory)
    Bind(LocationRepositoryBinding35()) with provider(SmartLocationRepositoryFactory)
    // All eight PersistenceBinding classes capture the same Persistence type, so only the tag
    // tells these entries apart. A lookup must pass the matching TAG_* constant, and an untagged
    // Persistence lookup matches none of them, since every Persistence entry here carries a tag.
    Bind(PersistenceBinding36(), TAG_ONBOARDING) with provider(OnboardingPersistenceBinding)
    Bind(PersistenceBinding37(), TAG_MOBILITY_SDK) with provider(MobilitySdkPersistenceFactory)
    Bind(PersistenceBinding38(), TAG_AUTH) with provider(AuthenticationSecurePersistenceFactory)
    Bind(PersistenceBinding39(), TAG_RECENTS) with provider(RecentsPersistenceFactory)
    // UserStorage.Writer and UserStorage are separate keys with separate provider factories, so a
    // writer and a reader obtained here come from different calls and are not the same object by
    // the container's doing.
    Bind(UserStorageWriterBinding40()) with provider(LocalUserStorageFactory)
    Bind(UserStorageBinding41()) with provider(UserStorageWriterFactory)
    // One instance: TaxiCancellationInteractor reports cancelled rides on the stream MainFlowViewModel reads.
    Bind(MobilitySdkRepositoryBinding42()) with SingletonBinding(MobilitySdkRepositoryBinding42(), DeviceMobilitySdkRepositoryFactory)
    Bind(PersistenceBinding43(), TAG_LOCATION) with provider(LocationSecurePersistenceFactory)
    Bind(PersistenceBinding44(), TAG_ANALYTICS) with provider(AnalyticsPersistenceBinding)
    Bind(PersistenceBinding45(), TAG_FETAURE_FLAGS) with provider(FeatureFlagsPersistenceFactory)
    Bind(PersistenceBinding46(), TAG_SETTINGS) with provider(DefaultPreferencesPersistenceFactory)
    Bind(RecentsRepositoryBinding47()) with provider(DeviceRecentsRepositoryBinding)
    // One instance: a place found on one screen (search) is looked up by id on the next (its cache).
    Bind(PlacesRepositoryBinding48()) with SingletonBinding(PlacesRepositoryBinding48(), OnlinePlacesRepositoryBinding)
    Bind(SearchInteractorBinding49()) with provider(SearchInteractorBinding)
    Bind(PlaceInteractorBinding50()) with provider(PlaceInteractorBinding)
    Bind(GatheringCreateInteractorBinding51()) with provider(GatheringCreateInteractorBinding)
    Bind(PermissionCheckerBinding52()) with provider(CompatPermissionCheckerBinding)
    Bind(SchedulerProviderToken()) with provider(AndroidSchedulerProviderFactory)
    // This key carries TAG_FRONT_SCHEDULER, so retrieval must name the tag as well as the type.
    // The scheduler provider on the line above is untagged.
    Bind(FrontSchedulerToken2(), TAG_FRONT_SCHEDULER) with provider(FrontSchedulerFactory)
    // bind<T>() keys on the reified type directly. It is equivalent to Bind with a TypeReference,
    // and both forms register into the same module.
    bind<JobScheduler>() with provider(JobSchedulerFactory)
    bind<TelephonyManager>() with provider(TelephonyManagerFactory)
    Bind(NotificationManagerToken()) with provider(NotificationManagerFactory)
    bind<AuthenticationService>() with provider(AuthenticationServiceFactory)
    // When a factory argument is written with call parentheses, as here and in several entries
    // below, that expression is evaluated once, when this module's block runs. provider then
    // reuses the resulting value for every lookup rather than re-evaluating the expression.
    Bind(PushTokenProviderLookup88()) with provider(FirebasePushTokenProviderFactory())
    Bind(DependenciesKtApplicationDependencies1_100_Instance5()) with provider(AppsflyerShareLinkRepositoryFactory)
    // Every entry from here through ViaRouteInteractor is a SingletonBinding. Routing, engine,
    // geocoding, push handling, analytics, navigation and settings objects are therefore each
    // built once on first retrieval and then shared by all consumers.
    Bind(RouteRouteRepositoryType()) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton43(), NativeRouteRepositoryFactory)
    Bind(RouterFactoryReference()) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton44(), MpaCoreRouterFactoryFactory)
    Bind(EngineTypeToken()) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton45(), MpaEngineFactory)
    Bind(TaxiBookingGeocoderRepositoryToken()) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton46(), MpaGeocoderRepositoryFactory)
    bind<PushNotificationsHandler>() with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton47(), PushNotificationsHandlerFactory())
    // Each analytics sink has its own token type and its own tag, so a consumer must supply both
    // to get a particular sink. Each sink is held as one shared instance.
    Bind(FirstAnalyticsSinkToken(), TAG_BRAZE_SINK) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton48(), BrazeAnalyticsSinkFactory())
    Bind(SecondAnalyticsSinkToken(), TAG_AMPLITUDE_SINK) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton49(), AmplitudeAnalyticsSinkFactory())
    Bind(ThirdAnalyticsSinkToken(), TAG_APPSFLYER_SINK) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton50(), AppsflyerAnalyticsSinkFactory())
    Bind(AnalyticsRepositoryToken()) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton51(), DispatchingAnalyticsRepositoryBinding)
    bind<LocalContactRepository>() with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton52(), DeviceLocalContactRepositoryBinding)
    bind<SignUpStepsRepository>() with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton53(), PersistedSignUpStepsRepositoryBinding)
    bind<NavigationContract.PositionRepository>() with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton54(), MpaPositionRepositoryBinding)
    Bind(DriveSpeedDetectorRepositoryTypeToken()) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton55(), NativeDriveSpeedDetectorRepositoryBinding)
    bind<FlavourBehaviour>() with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton56(), FlavourBehaviourBinding)
    bind<NotificationBehaviour>() with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton57(), NotificationBehaviourBinding)
    bind<VoiceManagement>() with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton58(), MpaVoiceManagementBinding)
    Bind(ProfileFileUtilsType()) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton59(), FileUtilsBinding)
    bind<IntentActions>() with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton60(), IntentActionsBinding)
    Bind(SettingsRepositoryToken24()) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton61(), SettingsLocalRepositoryProvider84)
    Bind(NavigationSettingsToken24()) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton62(), SharedPreferencesNavigationSettingsProvider85)
    Bind(OnboardingRepositoryLookup87()) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton63(), OnboardingPersistenceRepositoryProvider86)
    bind<NavigationBarInteractor>() with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton64(), NavigationBarInteractorProvider87)
    Bind(ProfileDeviceInfoRepositoryType()) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton66(), DeviceInfoLocalRepositoryProvider92)
    bind<VoiceSkinRepository>() with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton67(), MpaVoiceSkinRepositoryProvider93)
    Bind(ViaRouteInteractorBinding101()) with SingletonBinding(DependenciesKtApplicationDependencies1_Singleton68(), ViaRouteInteractorFactory)
    // These keys return to provider, so the map data loader, DriveStatusRepository, MpaNavigator
    // and Navigator are new objects on each lookup. NavigationRepository below is shared instead.
    Bind(MapDataLoaderReference()) with provider(MpaMapDataLoaderFactory)
    bind<DriveStatusRepository>() with provider(MpaDriveStatusRepositoryFactory)
    bind<MpaNavigator>() with provider(MpaNavigatorBinding)
    bind<Navigator>() with provider(MpaNavigatorInstanceBinding)
    // singleton(...) is Kodein's shorthand that infers the created type from the factory. It gives
    // the same build-once, shared behaviour as the SingletonBinding entries above.
    bind<NavigationContract.NavigationRepository>() with singleton(NativeNavigationRepositoryBinding)
    bind<AppInfoCollector>() with provider(AppInfoCollectorProvider88)
    bind<CoverImageInteractor>() with provider(CoverImageInteractorProvider90)
    bind<ImageOrientationUtils>() with provider(ImageOrientationUtilsProvider91)
    Bind(ProfileInteractorBinding100()) with provider(DependenciesKtApplicationDependencies1_100)
    bind<RidesInteractor>() with provider(RidesInteractorFactory())
    bind<TrackedInviteesInteractor>() with provider(TrackedInviteesInteractorFactory)
}

/**
 * Also built with silent override allowed. Every binding in this module is a provider, so the
 * container caches nothing here, and any sharing of one object across the Actions keys comes only
 * from what the factories return.
 */
val mainActivityDependencies = Kodein.Module(true) {
    Bind(TaxiRoutingInteractorToken()) with provider(MainActivityDependencies1Lambda)
    // Uses the same factory as the bind<PermissionInteractor<LocationRepository>> entry below. A
    // lookup under either key calls PermissionInteractorFactory2 again and gets a new object.
    Bind(RoutePermissionInteractorType()) with provider(PermissionInteractorFactory2)
    // RideMapFragment asks for it without the out projection.
    bind<PermissionInteractor<LocationRepository>>() with provider(PermissionInteractorFactory2)
    Bind(MainActivityDependenciesProvider3()) with provider(MainActivityDependencies1_3)
    Bind(ContactsPermissionRequestHandlerToken()) with provider(PermissionViewModelProvider)
    // The main flow view model, under each of its *Actions interfaces (the activity binds it).
    bind<AboutActions>() with provider(MainFlowViewModelProvider5)
    Bind(NavigationActionsToken()) with provider(MainFlowViewModelProvider6)
    bind<ContactsActions>() with provider(MainFlowViewModelProvider7)
    bind<RequestContactActions>() with provider(MainFlowViewModelProvider8)
    bind<GatheringsActions>() with provider(MainFlowViewModelProvider)
    bind<CreateGatheringActions>() with provider(MainActivityDependencies10Lambda)
    bind<EditGatheringActions>() with provider(MainActivityDependencies11Lambda)
    bind<GatheringDetailsActions>() with provider(MainActivityDependencies12Lambda)
    bind<GatheringPageActions>() with provider(MainActivityDependencies13Lambda)
    bind<GroupsListActions>() with provider(MainActivityDependencies14Lambda)
    bind<GroupCreateActions>() with provider(MainActivityDependencies15Lambda)
    bind<GroupDetailActions>() with provider(MainActivityDependencies16Lambda)
    Bind(GuidanceActionsToken()) with provider(MainFlowViewModelFactory17)
    Bind(RideGuidanceActionsToken()) with provider(MainFlowViewModelFactory18)
    bind<RidePlannerActions>() with provider(MainFlowViewModelFactory19)
    bind<DeveloperActions>() with provider(FlavourFlowViewModelFactory20)
    bind<AlternativeRoutesActions>() with provider(MainFlowViewModelFactory21)
    bind<CarRideActions>() with provider(MainFlowViewModelFactory22)
    bind<PTRideActions>() with provider(MainFlowViewModelFactory23)
    bind<NavigationBuilder>() with provider(CatbusNavigationBuilderFactory24)
    bind<TaxiRideActions>() with provider(MainFlowViewModelFactory25)
    bind<ProfileDetailsActions>() with provider(MainFlowViewModelFactory26)
    bind<ProfileEditActions>() with provider(MainFlowViewModelFactory27)
    bind<FeedbackActions>() with provider(MainActivityDependencies1_28)
    bind<RateActions>() with provider(MainActivityDependencies1_29)
    Bind(MyRidesListActionsToken()) with provider(MainActivityDependencies1_30)
    bind<RideDetailsActions>() with provider(MainActivityDependencies1_31)
    Bind(JoinRideActionsToken()) with provider(MainActivityDependencies1_32)
    bind<TaxiRideDetailActions>() with provider(MainActivityDependencies1_33)
    bind<TaxiStatusActions>() with provider(MainActivityDependencies1_34)
    bind<SearchActions>() with provider(MainActivityDependencies1_35)
    bind<GatheringsInSearchActions>() with provider(MainActivityDependencies1_36)
    bind<SetLocationOnMapActions>() with provider(MainActivityDependencies1_37)
    bind<SettingListActions>() with provider(MainActivityDependencies1_38)
    bind<SettingsActions>() with provider(MainActivityDependencies1_39)
    Bind(SignupActionsToken()) with provider(MainFlowViewModelProvider40)
    Bind(UploadPictureActionsToken()) with provider(MainFlowViewModelProvider41)
    Bind(CountrySearchActionsToken()) with provider(MainFlowViewModelProvider42)
    Bind(WelcomeActionsToken()) with provider(MainFlowViewModelProvider43)
    bind<DeepLinkActions>() with provider(MainFlowViewModelProvider44)
    bind<MapIconProvider>() with provider(PicasoMapIconProviderFactory)
    Bind(MainActivityDependenciesProvider46()) with provider(SignUpInteractorProvider)
    Bind(GatheringActionsToken()) with provider(MainFlowViewModelProvider47)
    bind<ContactsInteractor>() with provider(ContactsInteractorFactory)
    bind<TaxiBookingInteractor>() with provider(TaxiBookingInteractorFactory)
    bind<PTOffersInteractor>() with provider(PTOffersInteractorFactory)
    bind<TaxiPlannerInteractor>() with provider(TaxiPlannerInteractorFactory)
}

/**
 * Wraps a creation lambda in a ViewModelProvider.Factory. ViewModelProvider calls create only when
 * its ViewModelStore has no instance for the requested key, so createInstance runs once per owner
 * and key, and later get calls return the stored view model. crossinline is required because the
 * lambda is invoked inside the anonymous object, where a non-local return is not allowed.
 */
inline fun <reified VM : ViewModel> providerFactory(
    crossinline createInstance: () -> VM
): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        /**
         * modelClass is never consulted, so any requested class yields the result of
         * createInstance(). The cast to T is unchecked because T is erased, so requesting a class
         * other than VM does not fail in this method but where the caller uses the returned value.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return createInstance() as T
        }
    }
}

/**
 * Moshi tries adapters in the order added, and before its built-in ones, so the four custom
 * adapters take precedence. KotlinJsonAdapterFactory is added last and handles any remaining
 * Kotlin classes by reflection. UserRidesAdapter is constructed with userStorage, so a UserStorage
 * must exist before a serializer can be built here.
 */
fun createMoshi(userStorage: UserStorage): Moshi {
    return Moshi.Builder()
        .add(InviteesAdapter())
        .add(UserRidesAdapter(userStorage))
        .add(LocalDateTimeTypeAdapter())
        .add(LocationTypeAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
}

// Tags
const val TAG_APPLICATION_CONTEXT = "applicationContext"
/**
 * Kodein compares tags with equals, so a lookup must pass the same string its binding used. A key
 * pairs a tag with a type, so these values need only be distinct among bindings of one type; the
 * eight Persistence tags are all different.
 */
const val TAG_ONBOARDING = "onboarding"
const val TAG_LOCATION = "location"
const val TAG_RECENTS = "recents"
const val TAG_ANALYTICS = "analytics"
const val TAG_AUTH = "auth"
const val TAG_FRONT_SCHEDULER = "front"
const val TAG_FETAURE_FLAGS = "featureFlags"
const val TAG_SETTINGS = "settings"
const val TAG_BRAZE_SINK = "brazeSink"
const val TAG_AMPLITUDE_SINK = "amplitudeSink"
const val TAG_APPSFLYER_SINK = "appsflyerSink"
const val TAG_MOBILITY_SDK = "mobilitySdk"
