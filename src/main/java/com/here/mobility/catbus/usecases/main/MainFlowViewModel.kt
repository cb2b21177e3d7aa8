/*
 * Turns user events from every screen of the main flow into changes to one navigation stack of
 * FlowData entries. Each entry is built from a params object and passed to the inherited
 * pushUpdate, swapUpdate, resetUpdate, popOnce, popToLanding or popForRequest. At construction it
 * picks the first screen from login and sign-up state, then subscribes to a forced sign-out
 * stream, a provider-cancelled taxi stream and a version check, keeping each subscription with
 * addDisposable. Screens that ask for data pass an integer request id, and popForRequest returns
 * the answer to that id; -1 and one fixed id mean no screen is waiting, so the result starts ride
 * planning instead. Once the version check reports the app unsupported, isAppOutdated makes the
 * updateViewData override drop every later stack change.
 */
package com.here.mobility.catbus.usecases.main

import androidx.lifecycle.LiveData
import com.here.mobility.catbus.R
import com.here.mobility.catbus.analytics.LogoutDataClearedEvent
import com.here.mobility.catbus.analytics.USER_ID
import com.here.mobility.catbus.analytics.UserDirectedToSignupEvent
import com.here.mobility.catbus.analytics.UserNotAcceptedTermsEvent
import com.here.mobility.catbus.analytics.UserNotLoggedInEvent
import com.here.mobility.catbus.analytics.UserThrownToSignup
import com.here.mobility.catbus.core.data.DeepLink
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideId
import com.here.mobility.catbus.core.data.RidePlan
import com.here.mobility.catbus.core.data.Suggestion
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.cancelledTaxiStream
import com.here.mobility.catbus.core.model.users.isLogged
import com.here.mobility.catbus.core.model.users.userId
import com.here.mobility.catbus.core.model.SettingsRepository
import com.here.mobility.catbus.core.model.SignUpStepsRepository
import com.here.mobility.catbus.core.model.places.RecentsRepository
import com.here.mobility.catbus.core.model.users.AuthRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.framework.BaseParams
import com.here.mobility.catbus.framework.EmptyParams
import com.here.mobility.catbus.framework.EmptyResult
import com.here.mobility.catbus.framework.FlowData
import com.here.mobility.catbus.framework.FlowViewModel
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.Result
import com.here.mobility.catbus.framework.SingleLiveData
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.logW
import com.here.mobility.catbus.framework.logWtf
import com.here.mobility.catbus.framework.onAnyAction
import com.here.mobility.catbus.framework.onOkAction
import com.here.mobility.catbus.model.StoreProvider
import com.here.mobility.catbus.model.network.authentication.RefreshService
import com.here.mobility.catbus.notifications.PushMessageData
import com.here.mobility.catbus.notifications.PushNotificationsHandler
import com.here.mobility.catbus.notifications.RideCanceledOpenRides
import com.here.mobility.catbus.notifications.RideCanceledOpenTaxis
import com.here.mobility.catbus.usecases.about.AboutActions
import com.here.mobility.catbus.usecases.about.AboutParams
import com.here.mobility.catbus.usecases.about.InfoParams
import com.here.mobility.catbus.usecases.base.NavigationActions
import com.here.mobility.catbus.usecases.base.TaxiDialogs
import com.here.mobility.catbus.usecases.base.stickyWarningDialog
import com.here.mobility.catbus.usecases.contacts.ContactsActions
import com.here.mobility.catbus.usecases.contacts.ContactsParams
import com.here.mobility.catbus.usecases.contacts.ContactsResult
import com.here.mobility.catbus.usecases.contacts.RequestContactActions
import com.here.mobility.catbus.usecases.gatherings.GatheringParams
import com.here.mobility.catbus.usecases.gatherings.GatheringTemplate
import com.here.mobility.catbus.usecases.gatherings.GatheringsActions
import com.here.mobility.catbus.usecases.gatherings.create.CreateGatheringActions
import com.here.mobility.catbus.usecases.gatherings.create.CreateGatheringParams
import com.here.mobility.catbus.usecases.gatherings.create.EditGatheringActions
import com.here.mobility.catbus.usecases.gatherings.create.EditGatheringMode
import com.here.mobility.catbus.usecases.gatherings.create.EditGatheringParams
import com.here.mobility.catbus.usecases.gatherings.details.GatheringDetailsActions
import com.here.mobility.catbus.usecases.gatherings.details.GatheringDetailsParams
import com.here.mobility.catbus.usecases.gatherings.map.GatheringMapParams
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageActions
import com.here.mobility.catbus.usecases.groups.GroupsListActions
import com.here.mobility.catbus.usecases.groups.GroupsListParams
import com.here.mobility.catbus.usecases.groups.create.GroupCreateActions
import com.here.mobility.catbus.usecases.groups.create.GroupCreateParams
import com.here.mobility.catbus.usecases.groups.details.GroupDetailActions
import com.here.mobility.catbus.usecases.groups.details.GroupDetailParams
import com.here.mobility.catbus.usecases.guidance.GuidanceActions
import com.here.mobility.catbus.usecases.guidance.GuidanceParams
import com.here.mobility.catbus.usecases.guidance.RideGuidanceActions
import com.here.mobility.catbus.usecases.invitees.InviteesParams
import com.here.mobility.catbus.usecases.planner.RidePlannerActions
import com.here.mobility.catbus.usecases.planner.RidePlannerMode
import com.here.mobility.catbus.usecases.planner.RidePlannerParams
import com.here.mobility.catbus.usecases.planner.car.AlternativeRoutesActions
import com.here.mobility.catbus.usecases.planner.car.AlternativeRoutesParams
import com.here.mobility.catbus.usecases.planner.car.CarRideActions
import com.here.mobility.catbus.usecases.planner.pt.PTRideActions
import com.here.mobility.catbus.usecases.planner.pt.PublicRouteData
import com.here.mobility.catbus.usecases.planner.pt.details.PTRideDetailsParams
import com.here.mobility.catbus.usecases.planner.taxi.TaxiRideActions
import com.here.mobility.catbus.usecases.profile.ProfileDetailsActions
import com.here.mobility.catbus.usecases.profile.ProfileDetailsParams
import com.here.mobility.catbus.usecases.profile.edit.ProfileEditActions
import com.here.mobility.catbus.usecases.profile.edit.ProfileEditParams
import com.here.mobility.catbus.usecases.rate.FeedbackActions
import com.here.mobility.catbus.usecases.rate.FeedbackItem
import com.here.mobility.catbus.usecases.rate.FeedbackParams
import com.here.mobility.catbus.usecases.rate.RateActions
import com.here.mobility.catbus.usecases.rate.RateParams
import com.here.mobility.catbus.usecases.rides.MyRidesListActions
import com.here.mobility.catbus.usecases.rides.MyRidesListParams
import com.here.mobility.catbus.usecases.rides.details.RideDetailsActions
import com.here.mobility.catbus.usecases.rides.details.RideDetailsParams
import com.here.mobility.catbus.usecases.rides.join.JoinRideActions
import com.here.mobility.catbus.usecases.rides.join.JoinRideParams
import com.here.mobility.catbus.usecases.rides.map.RideMapParams
import com.here.mobility.catbus.usecases.rides.taxi.details.TaxiRideDetailActions
import com.here.mobility.catbus.usecases.rides.taxi.details.TaxiRideDetails
import com.here.mobility.catbus.usecases.rides.taxi.details.TaxiRideDetailsParams
import com.here.mobility.catbus.usecases.rides.taxi.status.TaxiStatusActions
import com.here.mobility.catbus.usecases.rides.taxi.status.TaxiStatusParams
import com.here.mobility.catbus.usecases.search.SearchActions
import com.here.mobility.catbus.usecases.search.SearchParams
import com.here.mobility.catbus.usecases.search.SearchResult
import com.here.mobility.catbus.usecases.search.gatherings.GatheringsInSearchActions
import com.here.mobility.catbus.usecases.search.gatherings.GatheringsInSearchParams
import com.here.mobility.catbus.usecases.search.map.SetLocationOnMapActions
import com.here.mobility.catbus.usecases.search.map.SetLocationOnMapParams
import com.here.mobility.catbus.usecases.settings.SettingListActions
import com.here.mobility.catbus.usecases.settings.SettingListParams
import com.here.mobility.catbus.usecases.settings.SettingResult
import com.here.mobility.catbus.usecases.settings.SettingsActions
import com.here.mobility.catbus.usecases.settings.SettingsParams
import com.here.mobility.catbus.usecases.signup.SignupActions
import com.here.mobility.catbus.usecases.signup.SignupEnterPhoneParams
import com.here.mobility.catbus.usecases.signup.SignupEnterPinCodeParams
import com.here.mobility.catbus.usecases.signup.SignupEnterUserInfoParams
import com.here.mobility.catbus.usecases.signup.UploadPictureActions
import com.here.mobility.catbus.usecases.signup.UploadPictureParams
import com.here.mobility.catbus.usecases.signup.choose_country_code.ChooseCountryCodeParams
import com.here.mobility.catbus.usecases.signup.choose_country_code.CountryData
import com.here.mobility.catbus.usecases.signup.choose_country_code.CountrySearchActions
import com.here.mobility.catbus.usecases.welcome.WelcomeActions
import com.here.mobility.catbus.usecases.welcome.WelcomeParams
import com.here.mobility.catbus.utils.DeepLinkActions
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.RouteId
import com.here.mobility.navigation.lazyString
import com.here.mobility.sdk.demand.Ride
import java.util.Stack

/**
 * Implements all the screen action interfaces in one object, so each screen's callbacks land here
 * and this class alone decides what the stack does next. flagRepository, schedulerProvider and
 * refreshService are plain constructor parameters read only inside init, while
 * mobilitySdkRepository and overlayActions stay public properties.
 */
open class MainFlowViewModel(
    private val authRepository: AuthRepository,
    private val recentsRepository: RecentsRepository,
    private val signUpStepsRepository: SignUpStepsRepository,
    private val settingsRepository: SettingsRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val storeProvider: StoreProvider,
    flagRepository: FeatureFlagRepository,
    val mobilitySdkRepository: MobilitySdkRepository,
    schedulerProvider: SchedulerProvider,
    refreshService: RefreshService,
    private val pushNotificationsHandler: PushNotificationsHandler,
    val overlayActions: OverlayActions
) : FlowViewModel(), AboutActions, NavigationActions, ContactsActions, RequestContactActions,
    GatheringsActions, CreateGatheringActions, EditGatheringActions, GatheringDetailsActions,
    GatheringPageActions, GroupsListActions, GroupCreateActions, GroupDetailActions, GuidanceActions, RideGuidanceActions,
    RidePlannerActions, AlternativeRoutesActions, CarRideActions, PTRideActions, TaxiRideActions,
    ProfileDetailsActions, ProfileEditActions, FeedbackActions, RateActions,
    MyRidesListActions, RideDetailsActions, JoinRideActions, TaxiRideDetailActions, TaxiStatusActions,
    SearchActions, GatheringsInSearchActions, SetLocationOnMapActions,
    SettingListActions, SettingsActions,
    SignupActions, UploadPictureActions, CountrySearchActions,
    WelcomeActions, DeepLinkActions {

    /**
     * Set only by the version-not-supported callback and never cleared, so once it is true the
     * stack stays frozen for the rest of this view model's life.
     */
    private var isAppOutdated = false
    /**
     * Created empty; the init block chooses the first screen and hands it to pushUpdate.
     */
    override val initialViewData: Stack<FlowData> = Stack()

    /** Intent actions */
    private val _actionLiveData = SingleLiveData<IntentAction>()
    /**
     * Read-only view of the single-shot live data; the only value this class ever posts is
     * IntentAction.OpenAppInPlayStore, from the outdated-app dialog.
     */
    val actionLiveData: LiveData<IntentAction>
        get() = _actionLiveData

    /**
     * MyRidesListParams is the landing screen for init, onAvatarCompleted and back handling, and
     * isInLanding tests for the same type, so changing one without the other breaks the back rule
     * in onFlowBackPressed.
     */
    private fun getLandingScreen() = MyRidesListParams()

    /**
     * Chooses the start screen in a fixed order, with the logged-in check ahead of terms state.
     * Example: a logged-in user without a saved full name gets SignupEnterUserInfoParams with no
     * group; a logged-out user who accepted terms gets phone entry plus UserNotLoggedInEvent;
     * anyone else gets WelcomeParams plus UserNotAcceptedTermsEvent.
     */
    init {
        // Both vals are assigned exactly once in every branch of the when below, which the
        // compiler checks.
        val screen: BaseParams
        val style: String?
        when {
            authRepository.isLogged -> {
                if (signUpStepsRepository.isFullNameEntered()) {
                    screen = getLandingScreen()
                    // Only this branch tags the start screen with NAVIGATION_GROUP, so only the
                    // landing list takes part in the tab-style back rule of onFlowBackPressed.
                    style = "NAVIGATION_GROUP"
                } else {
                    screen = SignupEnterUserInfoParams()
                    style = null
                }
            }
            // Reached only when isLogged is false; the event still attaches whatever userId
            // authRepository reports.
            signUpStepsRepository.isTermsAccepted() -> {
                analyticsRepository.logEvent(UserNotLoggedInEvent().putParam(USER_ID.with(authRepository.userId)))
                logW("User is not logged in!")
                screen = SignupEnterPhoneParams()
                style = null
            }
            else -> {
                analyticsRepository.logEvent(UserNotAcceptedTermsEvent().putParam(USER_ID.with(authRepository.userId)))
                screen = WelcomeParams()
                style = null
            }
        }
        // A null style selects the overload without a group argument rather than passing null.
        if (style != null) pushUpdate(screen, style) else pushUpdate(screen)

        // The subject carries booleans and only true acts; goToSignup(true) first runs the logout
        // clearing and then resets the stack to phone entry with the not-authenticated message.
        refreshService.userThrownToSignupSubject.subscribeFront(
            onNext = {
                if (it) {
                    analyticsRepository.logEvent(UserThrownToSignup().putParam(USER_ID.with(authRepository.userId)))
                    logW("user thrown to signup!")
                    goToSignup(true)
                }
            },
            onError = {
                logWtf("MainFlowViewModel.userThrownToSignupSubject", it)
            },
            schedulerProvider = schedulerProvider
        ).also {
            addDisposable(it)
        }

        // Each emission is shown in one provider-cancelled dialog. The dialog's per-ride callback
        // records that ride id as shown by wrapping it in a one-element list, and the final
        // callback is empty.
        mobilitySdkRepository.cancelledTaxiStream.subscribeFront(
            onNext = { cancelledRides ->
                TaxiDialogs.showDialogProviderCancelledRide(overlayActions, { rideId ->
                    mobilitySdkRepository.addCancelledRidesByProviderToShownList(listOf(rideId))
                }, cancelledRides, {})
            },
            onError = { logE(cause = it) },
            schedulerProvider = schedulerProvider
        ).also {
            addDisposable(it)
        }

        // The flag is set before the sticky dialog is shown, so from this point updateViewData
        // drops all stack changes; any action on the dialog posts OpenAppInPlayStore for the
        // observer of actionLiveData.
        flagRepository.onVersionNotSupported(schedulerProvider) {
            isAppOutdated = true
            overlayActions.showOverlay(
                stickyWarningDialog(
                    lazyString(R.string.main_outdatedapp_dialog_title),
                    lazyString(R.string.main_outdatedapp_dialog_message)
                ),
                onAnyAction { _actionLiveData.value = IntentAction.OpenAppInPlayStore }
            )
        }.also {
            addDisposable(it)
        }
    }

    /** About actions */
    override fun onAboutClicked() {
        pushUpdate(AboutParams())
    }

    /** Navigation actions */
    override fun onCancelBook() {
        popOnce()
    }

    override fun onDeleteRide() {
        popOnce()
    }

    override fun onEditRide(rideId: String) {
        pushUpdate(RidePlannerParams.Edit(rideId))
    }

    /**
     * Leaves popToLanding at navigate's default of true, while the overload below and onStartRide
     * pass false, so only this entry point builds GuidanceParams asking to return to landing.
     */
    override fun onDriveClicked(routeId: RouteId, rideId: RideId, simulateMode: Boolean, mapTransition: NavigationContract.MapTransition, direction: RideDirection?) = navigate(routeId, simulateMode, rideId = rideId, mapTransition = mapTransition, direction = direction)

    override fun onDriveClicked(routeId: RouteId, simulateMode: Boolean, mapTransition: NavigationContract.MapTransition, direction: RideDirection?) = navigate(routeId, simulateMode, false, mapTransition = mapTransition, direction = direction)

    /**
     * rideId may be null here; navigate forwards it into GuidanceParams unchanged.
     */
    override fun onStartRide(routeId: RouteId, rideId: RideId?, simulateMode: Boolean, mapTransition: NavigationContract.MapTransition, direction: RideDirection?) = navigate(routeId, simulateMode, false, rideId, mapTransition, direction)

    /**
     * Chooses between popping all the way to landing and popping one entry, matching the
     * popToLanding value that navigate put into GuidanceParams.
     */
    override fun onExitGuidance(popToLanding: Boolean) = if (popToLanding) popToLanding() else popOnce()

    /** Ride Planner Actions*/

    override fun onRideWasCancelledByDriver() {
        popOnce()
    }

    override fun showTaxiRideDetails(ride: TaxiRideDetails) {
        pushUpdate(TaxiRideDetailsParams(ride))
    }

    /** Contacts actions */
    override fun onPickContacts(preselectedIds: List<User>, requestId: Int) {
        // The requestId travels inside the params so the contacts screen can later answer through
        // onContactsSelected or onCancelContactsRequest.
        pushUpdate(ContactsParams.Pick(preselectedIds, requestId))
    }

    override fun onPickGroupContacts(groupId: String, preselectedIds: List<User>, requestId: Int) {
        pushUpdate(ContactsParams.Group(groupId, preselectedIds, requestId))
    }

    override fun onGroupsContactsSelected(result: ContactsResult) {
        // Contact picking and group creation share GROUP_CREATION_GROUP, so finishing the pick
        // swaps to the creation form and onGoBackToPickContacts swaps back, both compared with
        // paramsComparator.
        swapUpdate(GroupCreateParams(result), "GROUP_CREATION_GROUP", paramsComparator)
    }

    override fun onGoBackToPickContacts(preselectedUsers: List<User>) {
        swapUpdate(ContactsParams.GroupCreate(preselectedUsers), "GROUP_CREATION_GROUP", paramsComparator)
    }

    override fun onPickGatheringContacts(gatheringId: String, preselectedIds: List<User>, requestId: Int) {
        pushUpdate(ContactsParams.Gathering(gatheringId, preselectedIds, requestId))
    }

    override fun onPickRideContacts(rideId: String, preselectedIds: List<User>, requestId: Int) {
        pushUpdate(ContactsParams.Ride(rideId, preselectedIds, requestId))
    }

    override fun onPickContactsForGroup(title: String) {
        // Opens the group-creation pair with an empty preselection and a comparator that returns
        // false for every pair, unlike the paramsComparator used by the later swaps in this group.
        pushUpdate(ContactsParams.GroupCreate(listOf(), title), "GROUP_CREATION_GROUP", { _: FlowData, _: FlowData ->
            false
        })
    }

    /**
     * Hands the chosen contacts to whichever screen registered requestForDataId.
     */
    override fun onContactsSelected(result: ContactsResult, requestForDataId: Int) = popForRequest(requestForDataId, result)

    /** RequestContacts actions */
    override fun onCancelContactsRequest(requestForDataId: Int) = popForRequest(requestForDataId, EmptyResult())

    /** AddUsers */
    override fun onJoinRideClicked(rideId: String, requestId: Int) {
        // Always asks for accepted-only by passing true, while onPassengerEditWaypoint forwards
        // the caller's acceptedOnly.
        pushUpdate(JoinRideParams(rideId, true, requestId))
    }

    override fun onPassengerEditWaypoint(rideId: String, acceptedOnly: Boolean, dataId: Int) {
        pushUpdate(JoinRideParams(rideId, acceptedOnly, dataId))
    }

    override fun onRideJoined(result: Result, requestId: Int) {
        popForRequest(requestId, result)
    }

    /** Gatherings */
    override fun onGatheringSelected(gatheringId: String) {
        showGatheringDetails(gatheringId)
    }

    override fun onAddGatheringSelected() {
        // A new gathering starts with an empty string and no invitees.
        pushUpdate(CreateGatheringParams("", listOf()))
    }

    override fun onEditInstance(gatheringId: String, hasRides: Boolean) {
        editGatheringInstance(gatheringId, hasRides)
    }

    override fun onEditSeries(gatheringId: String) {
        pushUpdate(EditGatheringParams(EditGatheringMode.EDIT_RECURRENCE_RIDES, gatheringId))
    }

    /** Gathering page */
    override fun onGatheringListSelected() {
        // Tabs such as gatherings, groups, profile and my rides are swapped under NAVIGATION_GROUP
        // instead of pushed, which keeps a stack made only of tab entries for onFlowBackPressed.
        swapUpdate(GatheringParams(), "NAVIGATION_GROUP")
    }

    /** Group page */
    override fun onGroupsSelected() {
        swapUpdate(GroupsListParams(), "NAVIGATION_GROUP")
    }

    override fun onGroupLeaved() {
        popOnce()
    }

    /** RidePlanner */
    override fun onNoAlternativeRoutesAvailable() {
        popOnce()
    }

    override fun onPermissionNotGrantedForRidePlanner() {
        popOnce()
    }

    override fun onRideEditClicked(gatheringId: String, rideId: String) {
        pushUpdate(RidePlannerParams.Edit(rideId))
    }

    override fun onCreateNewGatheringClicked(gatheringTemplate: GatheringTemplate) {
        // The template supplies a picture key and a title converted with toString, and the
        // always-false comparator matches the one used by onPickContactsForGroup.
        pushUpdate(CreateGatheringParams("", listOf(), gatheringTemplate.pictureKey, gatheringTemplate.createTitle.toString()), "GATHERING_CREATION_GROUP", { _: FlowData, _: FlowData ->
            false
        })
    }

    /**
     * Swaps the creation screen for the new gathering's details within GATHERING_CREATION_GROUP,
     * compared with paramsComparator.
     */
    override fun onGatheringCreated(gatheringId: String) = swapUpdate(GatheringDetailsParams(gatheringId), "GATHERING_CREATION_GROUP", paramsComparator)

    override fun onCreateNewGatheringClicked() {
        // Unlike the template overload, this passes no comparator, so the inherited default
        // applies.
        pushUpdate(CreateGatheringParams("", listOf()), "GATHERING_CREATION_GROUP")
    }

    override fun onGroupCreated(groupId: String) {
        // Same swap as onGatheringCreated but for groups, replacing the creation entry with the
        // new group's details.
        swapUpdate(GroupDetailParams(groupId), "GROUP_CREATION_GROUP", paramsComparator)
    }

    override fun onCancelGroupCreate() {
        popOnce()
    }

    override fun onGatheringEdit() {
        popOnce()
    }

    /** EditGathering */
    private fun editGatheringInstance(gatheringId: String, hasRides: Boolean) {
        // hasRides picks the edit mode: true gives EDIT_INSTANCE_RIDES and false gives
        // EDIT_INSTANCE_NO_RIDES, while series edits use EDIT_RECURRENCE_RIDES instead.
        pushUpdate(
            EditGatheringParams(
                editMode = if (hasRides) EditGatheringMode.EDIT_INSTANCE_RIDES else EditGatheringMode.EDIT_INSTANCE_NO_RIDES,
                gatheringId = gatheringId
            )
        )
    }

    override fun onEditListInstance(gatheringId: String, hasRides: Boolean) {
        editGatheringInstance(gatheringId, hasRides)
    }

    override fun onEditListSeries(gatheringId: String) {
        pushUpdate(EditGatheringParams(EditGatheringMode.EDIT_RECURRENCE_RIDES, gatheringId))
    }

    override fun onGatheringDeleted() {
        // After a deletion the stack goes back to landing rather than one step.
        popToLanding()
    }

    /** Push Notifications */
    fun onPushMessageDataArrived(pushMessageDataMap: Map<String, PushMessageData>): String {
        with(pushMessageDataMap.entries.firstOrNull {
            it.value is RideCanceledOpenTaxis || it.value is RideCanceledOpenRides
        }) {
            // The guidance check runs before the null test, so during guidance the method returns
            // early even when no entry matched, giving an empty string.
            if (stack.peek().params is GuidanceParams) {
                return this?.key ?: ""
            }

            // Inside with, this is the nullable matching entry, so let runs only when one was
            // found.
            this?.let {
                when (it.value) {
                    is RideCanceledOpenTaxis -> {
                        (it.value as RideCanceledOpenTaxis).apply {
                            overlayActions.showOverlay(dialogData, onOkAction {
                                // Confirming opens a taxi-mode planner towards destinationId with
                                // direction TO.
                                pushUpdate(RidePlannerParams.Create.Place(destinationId, RideDirection.TO, RidePlannerMode.TAXI))
                            })
                            // Called straight after showOverlay, outside the OK callback, so the
                            // notification is cleared whether or not the user confirms.
                            clearNotification(notificationId)
                        }
                    }
                    is RideCanceledOpenRides -> {
                        (it.value as RideCanceledOpenRides).apply {
                            overlayActions.showOverlay(dialogData, onOkAction {
                                // Confirming opens the gathering's details through the same path
                                // as every other gathering entry point.
                                onViewGatheringDetails(gatheringId)
                            })
                            clearNotification(notificationId)
                        }
                    }
                    else -> {
                        // Do nothing.
                    }
                }
            }

            // Reached for both matched types and for no match; the key returned is the one found
            // above.
            return this?.key ?: ""
        }
    }

    override fun clearNotification(notificationId: Int) {
        // Overrides an action-interface method, so screens and the push path above share one route
        // to pushNotificationsHandler.
        pushNotificationsHandler.clearNotification(notificationId)
    }

    /**
     * A missing gathering sends the user back to landing rather than to the previous screen.
     */
    override fun onGatheringNotFoundShown() = popToLanding()

    /**
     * onGatheringSelected, onShowGathering, onViewGatheringDetails and onShowGatheringRides all
     * push GatheringDetailsParams for the id through showGatheringDetails.
     */
    override fun onShowGathering(gatheringId: String) = showGatheringDetails(gatheringId)

    override fun onViewGatheringDetails(gatheringId: String) = showGatheringDetails(gatheringId)

    override fun onShowGatheringRides(gatheringId: String) = showGatheringDetails(gatheringId)

    override fun onShowOfferRide(gatheringId: String, direction: RideDirection) {
        pushUpdate(RidePlannerParams.Create.Gathering(gatheringId, direction))
    }

    override fun onSoloRideClicked(placeId: String) {
        pushUpdate(RidePlannerParams.Create.Place(placeId, RideDirection.TO))
    }

    override fun onRideSelected(gatheringId: String, rideId: String) {
        pushUpdate(RideDetailsParams(rideId))
    }

    override fun onShowRidesOnMap(rideId: String, userLocation: Location?) {
        pushUpdate(RideMapParams(rideId, userLocation))
    }

    override fun onShowGatheringOnMap(gatheringId: String) {
        pushUpdate(GatheringMapParams(gatheringId))
    }

    /**
     * Three invitee entry points share onShowInvitees, which pushes InviteesParams.Gathering with
     * the same three values.
     */
    override fun onShowGatheringInvitees(gatheringId: String, gatheringAdminId: String, canInvite: Boolean) = onShowInvitees(gatheringId, gatheringAdminId, canInvite)

    override fun onShowTrackedInviteesClicked(gatheringId: String, gatheringAdminId: String, canInvite: Boolean) = onShowInvitees(gatheringId, gatheringAdminId, canInvite)

    private fun onShowInvitees(gatheringId: String, gatheringAdminId: String, canInvite: Boolean) {
        pushUpdate(InviteesParams.Gathering(gatheringId, gatheringAdminId, canInvite))
    }

    override fun onShowInvitedRiders(rideId: String, driverId: String, canAddNewRiders: Boolean) {
        pushUpdate(InviteesParams.Ride(rideId, canAddNewRiders))
    }

    override fun onAddWayPoint(requestId: Int) {
        // Waypoint picking uses the search that leaves out gatherings, while onChangeAddress uses
        // all suggestions; all three pass their requestId so the result returns through
        // popForRequest.
        openSearchWithoutGatherings(requestId)
    }

    override fun onChangeWaypointClicked(requestId: Int) {
        openSearchWithoutGatherings(requestId)
    }

    override fun onChangeAddress(requestId: Int) {
        openSearch(requestId)
    }

    override fun onShowAlternativeRoutes(routeIds: List<RouteId>, selectedRoute: RouteId, ridePlan: RidePlan) {
        pushUpdate(AlternativeRoutesParams(routeIds, selectedRoute, ridePlan))
    }

    override fun onTrackedInviteesMoreClicked(gatheringId: String, gatheringAdminId: String, canInvite: Boolean) = onShowInvitees(gatheringId, gatheringAdminId, canInvite)

    /** Group details */
    override fun onGroupClick(groupId: String) {
        pushUpdate(GroupDetailParams(groupId))
    }

    /**
     * Links open as an InfoParams screen pushed on the stack, the same way as the welcome screen
     * links.
     */
    override fun onLinkClick(title: String, link: String) { openInternalBrowser(title, link) }

    /** Profile */
    override fun onProfileEdited() {
        popOnce()
    }

    override fun onProfileSelected() {
        swapUpdate(ProfileDetailsParams(), "NAVIGATION_GROUP")
    }

    override fun onEditProfileClicked(name: String) {
        pushUpdate(ProfileEditParams(name))
    }

    override fun onRateClicked() {
        pushUpdate(RateParams())
    }

    /** Feedback */
    override fun onRateDoneClick(item: FeedbackItem) {
        // The chosen feedback item is passed on to the feedback screen; finishing feedback later
        // returns to landing.
        pushUpdate(FeedbackParams(item))
    }

    override fun onFeedbackCompleted() {
        popToLanding()
    }

    /** Rate */
    override fun onRateCancelClick() {
        popOnce()
    }

    /** MyRideList */
    override fun onMyRideClicked(rideId: String, gatheringId: String) {
        pushUpdate(RideDetailsParams(rideId))
    }

    override fun onRideNotFound() {
        popOnce()
    }

    override fun onRideListSelected() {
        swapUpdate(MyRidesListParams(), "NAVIGATION_GROUP")
    }

    /** Avatar */
    override fun onAvatarCompleted() {
        // Uses resetUpdate rather than a push, so the landing list under NAVIGATION_GROUP takes
        // the place of the sign-up screens instead of stacking on them.
        resetUpdate(getLandingScreen(), "NAVIGATION_GROUP")
    }

    override fun onFullNameAccepted(user: User) {
        pushUpdate(UploadPictureParams(user))
    }

    /** Search */
    override fun onRideSaved(rideId: String) {
        // The entry below the top tells where the planner came from. Example: with [MyRidesList,
        // Search, Planner] the previous params are SearchParams, so the stack returns to landing
        // and RideDetailsParams(rideId) is pushed; with [GatheringDetails, Planner] one pop
        // returns to the details.
        val previousState = getPreviousState()
        val previousParams = previousState?.params
        if (previousParams is GatheringDetailsParams || previousParams is RideDetailsParams) {
            popOnce()
        } else {
            popToLanding()
            pushUpdate(RideDetailsParams(rideId))
        }
    }

    override fun onSearchClicked() {
        openSearch()
    }

    override fun onCreateRideClicked() {
        // Request id whose search result starts planning a new ride
        openSearch(requestId = 248363479)
    }

    override fun onGatheringInSearchSelected(requestId: Int, gatheringId: String, placeId: String) {
        // -1 comes from the default in openSearch and the other id from onCreateRideClicked; both
        // mean no screen waits, so one entry is popped and a gathering planner with direction TO
        // is pushed. Any other id sends SearchResult.Gathering with both ids back to its
        // requester.
        if (requestId == -1 || requestId == 248363479) {
            popOnce()
            pushUpdate(RidePlannerParams.Create.Gathering(gatheringId, RideDirection.TO))
        } else {
            popForRequest(requestId, SearchResult.Gathering(gatheringId, placeId))
        }
    }

    override fun onLocationSetOnMap(requestId: Int, suggestion: Suggestion) {
        // Same rule as above for a place picked on the map: unclaimed ids pop one entry and plan
        // from suggestion.id with departure Now, and other ids get
        // SearchResult.Place(suggestion.id).
        if (requestId == -1 || requestId == 248363479) {
            popOnce()
            pushUpdate(RidePlannerParams.Create.Place(suggestion.id, RideDirection.TO, departureTime = RideDepartureTime.Now))
        } else {
            popForRequest(requestId, SearchResult.Place(suggestion.id))
        }
    }

    override fun onSearchResultSelected(result: SearchResult, requestForDataId: Int) {
        // Unlike the two handlers above, nothing is popped before the planner is pushed. Example:
        // onSearchClicked opens search with -1, and picking a Place pushes
        // RidePlannerParams.Create.Place(placeId, TO, Now) on top of the search screen.
        if (requestForDataId == -1 || requestForDataId == 248363479) {
            pushUpdate(
                when (result) {
                    is SearchResult.CurrentPosition -> RidePlannerParams.Create.CurrentLocation(RideDirection.TO, departureTime = RideDepartureTime.Now)
                    is SearchResult.Place -> RidePlannerParams.Create.Place(result.placeId, RideDirection.TO, departureTime = RideDepartureTime.Now)
                    is SearchResult.Gathering -> RidePlannerParams.Create.Gathering(result.gatheringId, RideDirection.TO)
                }
            )
        } else {
            popForRequest(requestForDataId, result)
        }
    }

    override fun onYourGatheringsSelected(requestId: Int) {
        // requestId is forwarded so the gathering picked there comes back through
        // onGatheringInSearchSelected with the same id.
        pushUpdate(GatheringsInSearchParams(requestId))
    }

    override fun onCreateGatheringClick(users: List<User>) {
        pushUpdate(CreateGatheringParams("", users))
    }

    /**
     * Picking a gathering's place uses the search without gatherings, with the requester's id.
     */
    override fun onRequestGatheringPlace(requestId: Int) = openSearchWithoutGatherings(requestId)

    /** Choose country code */
    override fun onCountrySelected(result: CountryData, requestForDataId: Int) = popForRequest(requestForDataId, result)

    /** Signup */
    override fun onChooseCountryCodeClicked(requestId: Int) {
        // The country list answers through onCountrySelected with this requestId.
        pushUpdate(ChooseCountryCodeParams(requestId))
    }

    /* SetLocation */
    override fun onPermissionNotGrantedInSearch() {
        popOnce()
    }

    override fun onSetLocationOnMapSelected(requestId: Int, currentLocation: Location) {
        pushUpdate(SetLocationOnMapParams(currentLocation, requestId))
    }

    /* Settings */
    override fun onSettingsClicked() {
        pushUpdate(SettingsParams())
    }

    override fun onSettingSelected(code: Int) {
        pushUpdate(SettingListParams(code))
    }

    /**
     * This overload takes a requestId and returns the chosen setting to the screen that asked,
     * unlike the one-argument overload, which opens a list.
     */
    override fun onSettingSelected(requestId: Int, result: SettingResult) = popForRequest(requestId, result)

    /* Taxi Status */
    override fun onTaxiRideClicked(gatheringId: String?, rideId: String?, taxiRide: Ride, shouldDisplayTrackedInvitees: Boolean?) {
        pushUpdate(TaxiStatusParams(taxiRide, gatheringId, rideId, shouldDisplayTrackedInvitees))
    }

    override fun onTaxiStatusBackPress() {
        // Back from taxi status returns to landing, not to the screen under it.
        popToLanding()
    }

    override fun onTaxiRideCancelledFromTaxiStatus() {
        popOnce()
    }

    override fun onTaxiRideCompleted() {
        popToLanding()
    }

    /* Welcome */
    override fun onWelcomeStartClicked() {
        // Terms are recorded first so that init, on a later start, takes the phone-entry branch;
        // goToSignup(false) skips the logout clearing.
        signUpStepsRepository.onTermsAccepted()
        goToSignup(false)
    }

    override fun onWelcomeScreenLinkClicked(title: String, link: String) {
        openInternalBrowser(title, link)
    }

    /* Public Transport */
    override fun onPTOfferClick(eta: CharSequence, publicRoute: PublicRouteData) {
        pushUpdate(PTRideDetailsParams(publicRoute, eta))
    }

    /* Signup */
    override fun onPhoneEntered() {
        pushUpdate(SignupEnterPinCodeParams())
    }

    override fun onPinCodeVerified(fullNameFromServer: String?) {
        // The name returned by the server, possibly null, is handed to the user-info screen.
        pushUpdate(SignupEnterUserInfoParams(fullNameFromServer))
    }

    override fun onTaxiRideAccepted(ride: Ride, rideId: String?, gatheringId: String?) {
        // Like onRideSaved, but only gathering details count as a place to return to; otherwise
        // the stack goes to landing and a TaxiStatusParams carrying rideId and no gatheringId is
        // pushed.
        val previousState = getPreviousState()
        if (previousState?.params is GatheringDetailsParams) {
            popOnce()
        } else {
            popToLanding()
            pushUpdate(TaxiStatusParams(ride, rideId = rideId))
        }
    }

    override fun onTaxiRideCancelledInTaxiDetails() {
        // Passes 2 to popUpdate, the only multi-step pop in this class other than popToLanding.
        popUpdate(2)
    }

    override fun onCreatePlannedRideClicked(requestId: Int) {
        // Plans from the current location with direction FROM.
        pushUpdate(RidePlannerParams.Create.CurrentLocation(RideDirection.FROM))
    }

    override fun onInviteUsersToPlannedRideClicked(id: RideId) {
        // The params take the plain rideId string held inside RideId.
        pushUpdate(RideDetailsParams(id.rideId))
    }

    override fun onDeepLinkOpened(deepLink: DeepLink) {
        // Each branch assigns one params and one group: list-type links for my rides and
        // gatherings use NAVIGATION_GROUP, single-item links use NO_GROUP, and any other link
        // falls back to EmptyParams.
        val params: BaseParams
        val group: String

        when (deepLink) {
            is DeepLink.DeepLinkMyRides -> {
                params = MyRidesListParams()
                group = "NAVIGATION_GROUP"
            }
            is DeepLink.DeepLinkRide -> {
                params = RideDetailsParams(deepLink.rideId)
                group = "NO_GROUP"
            }
            is DeepLink.DeepLinkGathering -> {
                params = GatheringDetailsParams(deepLink.gatheringId, deepLink.direction)
                group = "NO_GROUP"
            }
            is DeepLink.DeepLinkGatherings -> {
                params = GatheringParams()
                group = "NAVIGATION_GROUP"
            }
            is DeepLink.DeepLinkBookings -> {
                params = RideDetailsParams(deepLink.rideId, null)
                group = "NO_GROUP"
            }
            is DeepLink.DeepLinkGroups -> {
                params = GroupDetailParams(deepLink.groupId)
                group = "NO_GROUP"
            }
            else -> {
                params = EmptyParams()
                group = "NO_GROUP"
            }
        }

        // Example: a gatherings link while a NAVIGATION_GROUP tab is on top swaps GatheringParams
        // in, and a ride link while a different screen is on top pushes RideDetailsParams. The
        // group chosen above is used only for this test and is not passed to swapUpdate or
        // pushUpdate.
        if (isSameGroupOnTop(group) || isSameOnTop(params)) {
            swapUpdate(params)
        } else {
            pushUpdate(params)
        }
    }

    /** Guidance */
    private fun navigate(routeId: RouteId, simulateMode: Boolean, popToLanding: Boolean = true, rideId: RideId? = null, mapTransition: NavigationContract.MapTransition, direction: RideDirection?) {
        // popToLanding defaults to true and is stored in GuidanceParams, and onExitGuidance later
        // receives it back.
        pushUpdate(GuidanceParams(routeId, rideId, simulateMode, popToLanding, mapTransition, direction))
    }

    override fun onLogoutClicked(clearAnalytics: Boolean) {
        // Does nothing when no one is logged in.
        if (authRepository.isLogged) {
            // The event is logged first, while authRepository still holds the user id to attach.
            analyticsRepository.logEvent(LogoutDataClearedEvent().putParam(USER_ID.with(authRepository.userId)))
            // The stack is reset to welcome before local data is cleared, and analytics data is
            // cleared last and only on request. Example: goToSignup(true) calls this with false,
            // so analytics data survives and goToSignup's own resetUpdate then replaces the
            // welcome screen with phone entry.
            resetUpdate(WelcomeParams())
            authRepository.clearData()
            signUpStepsRepository.clearData()
            recentsRepository.clearRecents()
            settingsRepository.clearSettings()
            storeProvider.clearAll()

            if (clearAnalytics) {
                analyticsRepository.clearData()
            }
        }
    }

    override fun onFlowBackPressed() {
        // Reads the inherited stack once into a local for both checks.
        val stack = stack
        // Tab rule: if every entry is a NAVIGATION_GROUP tab and the top is not landing, back
        // swaps to landing. Example: [GatheringParams] becomes [MyRidesListParams]; on
        // [MyRidesListParams], or with any entry outside the group, the inherited handling runs.
        if (!isInLanding(stack) && stack.all { it.group == "NAVIGATION_GROUP" }) {
            swapUpdate(getLandingScreen(), "NAVIGATION_GROUP")
        } else {
            super.onFlowBackPressed()
        }
    }

    override fun <A> updateViewData(forceUpdate: Boolean, newViewData: (A) -> List<FlowData>) {
        // Drops the update while isAppOutdated is true; otherwise it defers to the inherited
        // implementation with the same arguments.
        if (!isAppOutdated) super.updateViewData(forceUpdate, newViewData)
    }

    /** Internals */

    private fun isInLanding(stack: Stack<FlowData>) = stack.peek().params is MyRidesListParams

    /**
     * With true it runs the logout clearing without the analytics reset, logs the event and resets
     * to phone entry showing the not-authenticated message; with false, as from welcome, it only
     * logs and resets. The log line records which case ran.
     */
    private fun goToSignup(showNotAuthenticatedMsg: Boolean) {
        if (showNotAuthenticatedMsg) onLogoutClicked(clearAnalytics = false)
        analyticsRepository.logEvent(UserDirectedToSignupEvent().putParam(USER_ID.with(authRepository.userId)))
        logW("going to signup, data cleared: $showNotAuthenticatedMsg")
        resetUpdate(SignupEnterPhoneParams(isNotAuthenticated = showNotAuthenticatedMsg))
    }

    private fun openSearch(requestId: Int = -1) {
        // -1 marks a search with no waiting requester, which the search handlers above treat as
        // the start of ride planning.
        pushUpdate(SearchParams.AllSuggestions(requestForDataId = requestId))
    }

    private fun openSearchWithoutGatherings(requestId: Int = -1) {
        // Same default as openSearch; used where a gathering is not a valid answer.
        pushUpdate(SearchParams.WithoutGatherings(requestForDataId = requestId))
    }

    private fun showGatheringDetails(gatheringId: String) {
        pushUpdate(GatheringDetailsParams(gatheringId))
    }

    private fun openInternalBrowser(title: String, link: String) {
        // Both in-app link handlers come here, with title and link stored in InfoParams.
        pushUpdate(InfoParams(title, link))
    }

    /**
     * Returns the entry just below the top, or null when the stack holds fewer than two entries;
     * read by onRideSaved and onTaxiRideAccepted.
     */
    private fun getPreviousState() = stack.let { if (it.size >= 2) it[it.size - 2] else null }
}
