/*
 * MainActivity hosts a screen stack driven by a flow view model: the base class hands it a list of
 * FlowData, and each entry's params object is turned into a fragment, first by the flavour
 * behaviour and otherwise by a fixed type-to-fragment table. Dependencies come from the Kodein
 * injector, and provideOverridingModule registers this activity, its flow view model (under three
 * types) and its permission view model so other injected objects can reach them. Deep links from
 * the launch intent or later intents are parsed and passed to the view model. An overlay aspect
 * keeps its state across recreation through onSaveInstanceState and onCreate. Push data and a Play
 * Store action arrive through observers set up in onCreate.
 */
package com.here.mobility.catbus.usecases.main

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.KodeinInjected
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.ProviderBinding
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.SettingsRepository
import com.here.mobility.catbus.core.model.SignUpStepsRepository
import com.here.mobility.catbus.core.model.places.RecentsRepository
import com.here.mobility.catbus.core.model.users.AuthRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.dependencies.InjectionStrategy
import com.here.mobility.catbus.framework.FlowData
import com.here.mobility.catbus.framework.FlowViewModel
import com.here.mobility.catbus.framework.PermissionChecker
import com.here.mobility.catbus.framework.PermissionViewModel
import com.here.mobility.catbus.framework.logD
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.model.StoreProvider
import com.here.mobility.catbus.model.network.authentication.RefreshService
import com.here.mobility.catbus.notifications.PushNotificationServiceViewModel
import com.here.mobility.catbus.notifications.PushNotificationsHandler
import com.here.mobility.catbus.usecases.about.AboutFragment
import com.here.mobility.catbus.usecases.about.AboutParams
import com.here.mobility.catbus.usecases.about.InfoFragment
import com.here.mobility.catbus.usecases.about.InfoParams
import com.here.mobility.catbus.usecases.base.BaseFlowActivity
import com.here.mobility.catbus.usecases.base.BaseOverlayAspect
import com.here.mobility.catbus.usecases.base.DialogPermissionViewModel
import com.here.mobility.catbus.usecases.base.ViewDialogProvider
import com.here.mobility.catbus.usecases.contacts.ContactsFragment
import com.here.mobility.catbus.usecases.contacts.ContactsParams
import com.here.mobility.catbus.usecases.gatherings.GatheringFragment
import com.here.mobility.catbus.usecases.gatherings.GatheringParams
import com.here.mobility.catbus.usecases.gatherings.create.CreateEditGatheringFragment
import com.here.mobility.catbus.usecases.gatherings.create.CreateEditGatheringParams
import com.here.mobility.catbus.usecases.gatherings.details.GatheringDetailsFragment
import com.here.mobility.catbus.usecases.gatherings.details.GatheringDetailsParams
import com.here.mobility.catbus.usecases.gatherings.map.GatheringMapFragment
import com.here.mobility.catbus.usecases.gatherings.map.GatheringMapParams
import com.here.mobility.catbus.usecases.groups.GroupsListFragment
import com.here.mobility.catbus.usecases.groups.GroupsListParams
import com.here.mobility.catbus.usecases.groups.create.GroupCreateFragment
import com.here.mobility.catbus.usecases.groups.create.GroupCreateParams
import com.here.mobility.catbus.usecases.groups.details.GroupDetailFragment
import com.here.mobility.catbus.usecases.groups.details.GroupDetailParams
import com.here.mobility.catbus.usecases.guidance.GuidanceParams
import com.here.mobility.catbus.usecases.guidance.RideGuidanceFragment
import com.here.mobility.catbus.usecases.invitees.InviteesFragment
import com.here.mobility.catbus.usecases.invitees.InviteesParams
import com.here.mobility.catbus.usecases.planner.RidePlannerFragment
import com.here.mobility.catbus.usecases.planner.RidePlannerParams
import com.here.mobility.catbus.usecases.planner.car.AlternativeRoutesFragment
import com.here.mobility.catbus.usecases.planner.car.AlternativeRoutesParams
import com.here.mobility.catbus.usecases.planner.pt.details.PTRideDetailsFragment
import com.here.mobility.catbus.usecases.planner.pt.details.PTRideDetailsParams
import com.here.mobility.catbus.usecases.profile.ProfileDetailsFragment
import com.here.mobility.catbus.usecases.profile.ProfileDetailsParams
import com.here.mobility.catbus.usecases.profile.edit.ProfileEditFragment
import com.here.mobility.catbus.usecases.profile.edit.ProfileEditParams
import com.here.mobility.catbus.usecases.rate.FeedbackFragment
import com.here.mobility.catbus.usecases.rate.FeedbackParams
import com.here.mobility.catbus.usecases.rate.RateFragment
import com.here.mobility.catbus.usecases.rate.RateParams
import com.here.mobility.catbus.usecases.rides.MyRidesListFragment
import com.here.mobility.catbus.usecases.rides.MyRidesListParams
import com.here.mobility.catbus.usecases.rides.details.BaseRideDetailsParams
import com.here.mobility.catbus.usecases.rides.details.EditRideDetailsParams
import com.here.mobility.catbus.usecases.rides.details.RideDetailsFragment
import com.here.mobility.catbus.usecases.rides.details.RideDetailsParams
import com.here.mobility.catbus.usecases.rides.join.JoinRideFragment
import com.here.mobility.catbus.usecases.rides.join.JoinRideParams
import com.here.mobility.catbus.usecases.rides.map.RideMapFragment
import com.here.mobility.catbus.usecases.rides.map.RideMapParams
import com.here.mobility.catbus.usecases.rides.taxi.details.TaxiRideDetailsFragment
import com.here.mobility.catbus.usecases.rides.taxi.details.TaxiRideDetailsParams
import com.here.mobility.catbus.usecases.rides.taxi.status.TaxiStatusFragment
import com.here.mobility.catbus.usecases.rides.taxi.status.TaxiStatusParams
import com.here.mobility.catbus.usecases.search.SearchFragment
import com.here.mobility.catbus.usecases.search.SearchParams
import com.here.mobility.catbus.usecases.search.gatherings.GatheringsInSearchFragment
import com.here.mobility.catbus.usecases.search.gatherings.GatheringsInSearchParams
import com.here.mobility.catbus.usecases.search.map.SetLocationOnMapFragment
import com.here.mobility.catbus.usecases.search.map.SetLocationOnMapParams
import com.here.mobility.catbus.usecases.settings.SettingListFragment
import com.here.mobility.catbus.usecases.settings.SettingListParams
import com.here.mobility.catbus.usecases.settings.SettingsFragment
import com.here.mobility.catbus.usecases.settings.SettingsParams
import com.here.mobility.catbus.usecases.signup.SignupEnterPhoneFragment
import com.here.mobility.catbus.usecases.signup.SignupEnterPhoneParams
import com.here.mobility.catbus.usecases.signup.SignupEnterPinCodeFragment
import com.here.mobility.catbus.usecases.signup.SignupEnterPinCodeParams
import com.here.mobility.catbus.usecases.signup.SignupEnterUserInfoFragment
import com.here.mobility.catbus.usecases.signup.SignupEnterUserInfoParams
import com.here.mobility.catbus.usecases.signup.UploadPictureFragment
import com.here.mobility.catbus.usecases.signup.UploadPictureParams
import com.here.mobility.catbus.usecases.signup.choose_country_code.ChooseCountryCodeFragment
import com.here.mobility.catbus.usecases.signup.choose_country_code.ChooseCountryCodeParams
import com.here.mobility.catbus.usecases.welcome.WelcomeFragment
import com.here.mobility.catbus.usecases.welcome.WelcomeParams
import com.here.mobility.catbus.utils.DeepLinkParser
import com.here.mobility.catbus.utils.IntentActions
import com.here.mobility.catbus.utils.provide

class MainActivity : BaseFlowActivity() {
    /**
     * Resolved through the activity's injector; it is read only inside the action observer, when
     * the view model emits OpenAppInPlayStore.
     */
    private val intentActions: IntentActions by injector.Instance(object : TypeReference<IntentActions>() {}, null)
    /**
     * Supplies push message data observed in onCreate and receives back the IDs of notifications
     * that the flow view model handled.
     */
    private val pushNotificationServiceViewModel: PushNotificationServiceViewModel by injector.Instance(object : TypeReference<PushNotificationServiceViewModel>() {}, null)

    /**
     * Assigned in onCreate and read in onSaveInstanceState; reading it before onCreate has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var overlayAspect: BaseOverlayAspect
    /**
     * Assigned only after super.onCreate in onCreate, and createFragmentRule reads it, so building
     * a fragment before that assignment would throw UninitializedPropertyAccessException.
     */
    private lateinit var flavourBehaviour: FlavourBehaviour

    /**
     * Resolves eleven dependencies eagerly through .value and passes them, plus the
     * BaseOverlayAspect value from provide, as twelve positional arguments, so their order must
     * match the FlavourFlowViewModel constructor. The casts to MainFlowViewModel elsewhere in this
     * class only succeed because of what this method returns.
     */
    override fun createFlowViewModel(): FlowViewModel {
        val authRepository = injector.Instance(object : TypeReference<AuthRepository>() {}, null).value
        val recentsRepo = injector.Instance(object : TypeReference<RecentsRepository>() {}, null).value
        val signupStepsRepository = injector.Instance(object : TypeReference<SignUpStepsRepository>() {}, null).value
        val settingsRepository = injector.Instance(object : TypeReference<SettingsRepository>() {}, null).value
        val analyticsRepository = injector.Instance(object : TypeReference<AnalyticsRepository>() {}, null).value
        val storeProvider = injector.Instance(object : TypeReference<StoreProvider>() {}, null).value
        val featureFlagRepository = injector.Instance(object : TypeReference<FeatureFlagRepository>() {}, null).value
        val schedulerProvider = injector.Instance(object : TypeReference<SchedulerProvider>() {}, null).value
        val authService = injector.Instance(object : TypeReference<RefreshService>() {}, null).value
        val mobilitySdkRepository = injector.Instance(object : TypeReference<MobilitySdkRepository>() {}, null).value
        val pushMessageRepository = injector.Instance(object : TypeReference<PushNotificationsHandler>() {}, null).value
        return FlavourFlowViewModel(
            authRepository,
            recentsRepo,
            signupStepsRepository,
            settingsRepository,
            analyticsRepository,
            storeProvider,
            featureFlagRepository,
            schedulerProvider,
            authService,
            mobilitySdkRepository,
            pushMessageRepository,
            provide(BaseOverlayAspect)
        )
    }

    /**
     * Does nothing for a null intent or one without a data string, so ordinary launches pass
     * through silently. Otherwise it hands the whole intent, not just the URI, to DeepLinkParser,
     * forwards a valid result to the view model and logs an invalid one.
     */
    private fun handleDeepLink(intent: Intent?) {
        if (null != intent) {
            val intentUri = intent.dataString
            if (null != intentUri) {
                logD(this, "handling deep link: $intentUri")
                val deepLink = DeepLinkParser.convertIntentToDeepLink(intent)
                // The cast requires the flow view model to be a MainFlowViewModel; any other type
                // would throw ClassCastException here.
                if (deepLink.isValid()) {
                    (flowViewModel as MainFlowViewModel).onDeepLinkOpened(deepLink)
                } else {
                    logE(this, "invalid deep link")
                }
            }
        }
    }

    /**
     * The flavour behaviour gets the first chance, and only a null result falls through to the
     * table. For example, SearchParams that the flavour does not claim yields
     * SearchFragment.CREATOR.newInstance(params). Branches are tested in order, so a params class
     * that subclasses another listed one goes to whichever branch comes first. The combined
     * RideDetailsParams/EditRideDetailsParams branch gets no smart cast in Kotlin, which is why it
     * casts explicitly to BaseRideDetailsParams. An unlisted params type throws
     * IllegalStateException instead of showing nothing.
     */
    private fun createFragmentRule(viewData: FlowData): Fragment = flavourBehaviour.createFragmentRule(viewData)
            ?: when (val params = viewData.params) {
                is GatheringMapParams -> GatheringMapFragment.CREATOR.newInstance(params)
                is GatheringDetailsParams ->
                    GatheringDetailsFragment.CREATOR.newInstance(params)
                is MyRidesListParams -> MyRidesListFragment.CREATOR.newInstance(params)
                is RideDetailsParams, is EditRideDetailsParams ->
                    RideDetailsFragment.CREATOR.newInstance(params as BaseRideDetailsParams)
                is RideMapParams -> RideMapFragment.CREATOR.newInstance(params)
                is SearchParams -> SearchFragment.CREATOR.newInstance(params)
                is CreateEditGatheringParams -> CreateEditGatheringFragment.CREATOR.newInstance(params)
                is GuidanceParams -> RideGuidanceFragment.CREATOR.newInstance(params)
                is JoinRideParams -> JoinRideFragment.CREATOR.newInstance(params)
                is ContactsParams -> ContactsFragment.CREATOR.newInstance(params)
                is SignupEnterPhoneParams -> SignupEnterPhoneFragment.CREATOR.newInstance(params)
                is SignupEnterPinCodeParams -> SignupEnterPinCodeFragment.CREATOR.newInstance(params)
                is SignupEnterUserInfoParams -> SignupEnterUserInfoFragment.CREATOR.newInstance(params)
                is UploadPictureParams -> UploadPictureFragment.CREATOR.newInstance(params)
                is WelcomeParams -> WelcomeFragment.CREATOR.newInstance(params)
                is InviteesParams -> InviteesFragment.CREATOR.newInstance(params)
                is ProfileDetailsParams -> ProfileDetailsFragment.CREATOR.newInstance(params)
                is ProfileEditParams -> ProfileEditFragment.CREATOR.newInstance(params)
                is ChooseCountryCodeParams -> ChooseCountryCodeFragment.CREATOR.newInstance(params)
                is GroupsListParams -> GroupsListFragment.CREATOR.newInstance(params)
                is GroupCreateParams -> GroupCreateFragment.CREATOR.newInstance(params)
                is GroupDetailParams -> GroupDetailFragment.CREATOR.newInstance(params)
                is GatheringParams -> GatheringFragment.CREATOR.newInstance(params)
                is RidePlannerParams -> RidePlannerFragment.CREATOR.newInstance(params)
                is AlternativeRoutesParams -> AlternativeRoutesFragment.CREATOR.newInstance(params)
                is AboutParams -> AboutFragment.CREATOR.newInstance(params)
                is RateParams -> RateFragment.CREATOR.newInstance(params)
                is FeedbackParams -> FeedbackFragment.CREATOR.newInstance(params)
                is SettingsParams -> SettingsFragment.CREATOR.newInstance(params)
                is SettingListParams -> SettingListFragment.CREATOR.newInstance(params)
                is InfoParams -> InfoFragment.CREATOR.newInstance(params)
                is TaxiStatusParams -> TaxiStatusFragment.CREATOR.newInstance(params)
                is TaxiRideDetailsParams -> TaxiRideDetailsFragment.CREATOR.newInstance(params)
                is PTRideDetailsParams -> PTRideDetailsFragment.CREATOR.newInstance(params)
                is SetLocationOnMapParams -> SetLocationOnMapFragment.CREATOR.newInstance(params)
                is GatheringsInSearchParams -> GatheringsInSearchFragment.CREATOR.newInstance(params)
                else -> throw IllegalStateException("Unhandled view data type: ${viewData.javaClass.simpleName} Did you forget to show the fragment?")
            }

    /**
     * The base class handles the stack first; only when it returns false are fragments built with
     * createFragmentRule. The result is always true, so callers treat every stack as applied.
     */
    override fun applyViewData(viewDataStack: List<FlowData>): Boolean {
        if (!super.applyViewData(viewDataStack)) {
            showFragments(viewDataStack, this::createFragmentRule)
        }
        return true
    }

    /**
     * Providers run on each request, so the casts inside them happen at lookup time and need
     * flowViewModel to exist already. The flavour module is imported with override allowed, so its
     * bindings may replace ones from the parent container.
     */
    override fun provideOverridingModule(): Kodein.Module = Kodein.Module {
        Bind(object : TypeReference<MainActivity>() {}, null, null).with(ProviderBinding(object : TypeReference<MainActivity>() {}) { this@MainActivity })
        import(InjectionStrategy.provideFlavourMainActivityDependencies(), true)
        // The same flow view model object is exposed as both MainFlowViewModel and
        // FlavourFlowViewModel; either cast fails if it is not of that type.
        Bind(object : TypeReference<MainFlowViewModel>() {}, null, null).with(ProviderBinding(object : TypeReference<MainFlowViewModel>() {}) { flowViewModel as MainFlowViewModel })
        Bind(object : TypeReference<FlavourFlowViewModel>() {}, null, null).with(ProviderBinding(object : TypeReference<FlavourFlowViewModel>() {}) { flowViewModel as FlavourFlowViewModel })
        // Returns whatever the base class holds in permissionViewModel, which
        // createPermissionViewModel builds.
        Bind(object : TypeReference<PermissionViewModel>() {}, null, null).with(ProviderBinding(object : TypeReference<PermissionViewModel>() {}) { permissionViewModel })
        // Requests for FlowViewModel are forwarded to the FlavourFlowViewModel binding, so all
        // three types lead back to the single flowViewModel.
        Bind(object : TypeReference<FlowViewModel>() {}, null, null).with(ProviderBinding(object : TypeReference<FlavourFlowViewModel>() {}) { (this as KodeinAwareBase).kodein.Instance(object : TypeReference<FlavourFlowViewModel>() {}, null) })
    }

    override fun mainContainerId() = R.id.container_main

    override fun createMainView() {
        setContentView(R.layout.activity_main)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Change Starting theme
        setTheme(R.style.AppTheme)
        // setTheme runs before this call so the replacement theme is in effect for anything
        // inflated during the base class's creation.
        super.onCreate(savedInstanceState)
        // Built after super.onCreate, and restored only when saved state exists; registering it
        // with the lifecycle afterwards lets it receive the following lifecycle events.
        overlayAspect = BaseOverlayAspect(provide(BaseOverlayAspect), this)
        savedInstanceState?.let {
            overlayAspect.onRestore(it)
        }
        lifecycle.addObserver(overlayAspect)
        // Resolved here, before any deep link is handled. The deep link below is skipped when
        // savedInstanceState is present, because a recreated activity still holds the original
        // intent and would otherwise replay the same link.
        flavourBehaviour = (this as KodeinInjected).injector.Instance(object : TypeReference<FlavourBehaviour>() {}, null).value

        // Handle Deeplinking
        if (savedInstanceState == null) handleDeepLink(intent)

        // Handle actions to open PlayStore
        val mainFlowViewModel = flowViewModel as MainFlowViewModel
        // Only OpenAppInPlayStore triggers anything; other actions are ignored. The activity
        // finishes right after opening the store.
        mainFlowViewModel.actionLiveData.observe(this, {
            if (it == IntentAction.OpenAppInPlayStore) {
                intentActions.openAppInPlayStore(this)
                finish()
            }
        })

        // Handle push notifications
        pushNotificationServiceViewModel.observeViewData(this) {
            // The view model processes the push data and returns the notification IDs it handled;
            // those IDs are then reported as consumed, so consumption is reported only after
            // processing.
            val pushNotificationIds = (flowViewModel as MainFlowViewModel).onPushMessageDataArrived(it)
            pushNotificationServiceViewModel.onNotificationConsumed(pushNotificationIds)
        }
    }

    /**
     * Runs for every intent delivered to an existing instance, with no saved-state check. The
     * activity's own intent property is not replaced here, so handleDeepLink uses the parameter.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    /**
     * Pairs with onRestore in onCreate; overlay state written here is only read back when the
     * activity is recreated with this bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        overlayAspect.onSave(outState)
    }

    /**
     * A new ViewDialogProvider bound to this activity is created on every call.
     */
    override fun createOverlayProvider(): ViewDialogProvider = ViewDialogProvider(this)

    /**
     * The permission view model wraps the injected PermissionChecker and is also exposed to other
     * injected objects through the PermissionViewModel binding.
     */
    override fun createPermissionViewModel(): PermissionViewModel =
        DialogPermissionViewModel(injector.Instance(object : TypeReference<PermissionChecker>() {}, null).value)
}
