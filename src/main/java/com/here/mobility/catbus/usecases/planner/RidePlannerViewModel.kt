/*
 * Drives the ride planner screen. On construction it turns the RidePlannerParams variant into
 * origin, destination and departure-time requests posted to RidePlannerOrchestrator. It then
 * rebuilds RidePlannerData from the orchestrator's current ride options on every emission of
 * observeRideOptions. User input arrives through date and time picker overlays, search results
 * keyed by request id, and tab reselection. Each of these ends in another postRideOptions call or
 * a mode refresh, never a direct edit of the view data. The departure time is also saved to and
 * restored from the Bundle.
 */
package com.here.mobility.catbus.usecases.planner

import android.os.Bundle
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideInfo
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.domain.Resource
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.base.MissingPermissionsException
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.core.utils.withBackgroundLooper
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.extensions.asReadable
import com.here.mobility.catbus.extensions.asReadableDuration
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.OverlayCallbacks
import com.here.mobility.catbus.framework.Result
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.onAnyAction
import com.here.mobility.catbus.framework.resources.ResString
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.DatePickerData
import com.here.mobility.catbus.usecases.base.DatePickerResult
import com.here.mobility.catbus.usecases.base.DialogData
import com.here.mobility.catbus.usecases.base.OverlayAction
import com.here.mobility.catbus.usecases.base.TimePickerData
import com.here.mobility.catbus.usecases.base.TimePickerResult
import com.here.mobility.catbus.usecases.search.SearchResult
import com.here.mobility.catbus.utils.LocaleStringUtils
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import com.here.mobility.catbus.framework.ActionIds

/**
 * Request ids passed to onChangeAddress and matched in onResult to tell which end a search result
 * belongs to; the same numbers appear as literals in onResult, onChangeOrigin and
 * onChangeDestination, so all of them must stay equal.
 */
private const val REQUEST_CHANGE_DESTINATION = 45435
private const val REQUEST_CHANGE_ORIGIN = 7833

/**
 * Visualizes data related to origin and destination of a ride and the ride options.
 *
 * @property plannerParams used to configure origin and destination of the ride,
 * restore data and establish rules of related behavior
 * @property rideEditInteractor to interact with an existing UserRide when [RidePlannerParams.Edit]
 * configuration is provided
 * @property ridePlannerOrchestrator to get of which origin and destination the plannable and up to
 * date RideOptions are available. This will be used to compute other aspects of the set ride
 * (eg. ride durations)
 * @property rideDepartureInteractor used to observe the departure date time of the on-boarded
 * gathering
 * @property actions for View to
 * - perform [RidePlannerActions.onChangeAddress] for origin or destination
 * - be notified when permissions are missing or the edited ride can't be found
 */
class RidePlannerViewModel(
    private val plannerParams: RidePlannerParams,
    private val rideEditInteractor: RideEditInteractor,
    private val ridePlannerOrchestrator: RidePlannerOrchestrator,
    private val rideDepartureInteractor: RideDepartureInteractor,
    private val featureFlagRepository: FeatureFlagRepository,
    internal val overlayActions: OverlayActions,
    internal val actions: RidePlannerActions,
    schedulers: SchedulerProvider
) : BaseReactViewModel<RidePlannerData>(schedulers), RideOptionActions {

    /**
     * Evaluated during construction before init runs, so the first view data reflects whatever
     * ride options the orchestrator holds before the params are applied.
     */
    override val initialViewData: RidePlannerData = ridePlannerData

    init {
        when (plannerParams) {
            is RidePlannerParams.Edit -> applyParams(plannerParams)
            is RidePlannerParams.Create -> when (plannerParams) {
                is RidePlannerParams.Create.CurrentLocation -> applyParams(plannerParams)
                is RidePlannerParams.Create.Place -> applyParams(plannerParams)
                is RidePlannerParams.Create.Gathering -> applyParams(plannerParams)
            }
        }

        // Every ride-options emission rebuilds the whole view data; a missing-permission error on
        // either end also notifies actions, once per such emission.
        addDisposable(ridePlannerOrchestrator.observeRideOptions()
            .subscribeFront {
                onDataChanged()
                if (it.origin.isMissingPermissions() || it.destination.isMissingPermissions()) {
                    actions.onPermissionNotGrantedForRidePlanner()
                }
            }
        )
    }

    /*
    * Apply [RidePlannerParams] to declare origin, destination and departure time to
    * backing orchestrator.
    * While [RidePlannerParams.Create.CurrentLocation] and [RidePlannerParams.Create.Place] don't
    * require any additional action, [RidePlannerParams.Create.Gathering] and [RidePlannerParams.Edit]
    * need observation of an additional data source as we might not be able to set the
    * [PlaceRequest] (e.g. if [RidePlannerParams.Create.Gathering] departure date time is not yet
    * known at the time of the navigation)
    */

    private fun applyParams(params: RidePlannerParams.Create.CurrentLocation) {
        // FROM starts at the current location and leaves the destination empty; TO does the
        // reverse, leaving the user to pick the other end.
        val destination = when (params.direction) {
            RideDirection.FROM -> PlaceRequest.None
            RideDirection.TO -> PlaceRequest.CurrentLocation
        }

        postRideOptions(
            origin = if (params.direction == RideDirection.TO) PlaceRequest.None else PlaceRequest.CurrentLocation,
            destination = destination,
            departureTime = Resource.Completed(params.departureTime)
        )
    }

    /**
     * The gathering fills the end named by direction and the current location fills the other; the
     * departure time stays Loading until the interactor completes.
     */
    private fun applyParams(params: RidePlannerParams.Create.Gathering) {
        val origin: PlaceRequest = when (params.direction) {
            RideDirection.FROM -> PlaceRequest.Gathering(params.gatheringId)
            RideDirection.TO -> PlaceRequest.CurrentLocation
        }

        val destination: PlaceRequest = when (params.direction) {
            RideDirection.FROM -> PlaceRequest.CurrentLocation
            RideDirection.TO -> PlaceRequest.Gathering(params.gatheringId)
        }

        // FIXME are we sure we want to subscribe or should we use [Single] ?
        addDisposable(rideDepartureInteractor.observe(params).subscribeFront { rideDate ->
            if (rideDate is Resource.Completed) {
                // Only Completed dates are posted, and only as a departure time, leaving origin
                // and destination as posted below; Loading and Error emissions are ignored.
                postRideOptions(departureTime = Resource.Completed(RideDepartureTime.create(rideDate.data)))
            }
        })

        postRideOptions(
            origin = origin,
            destination = destination,
            departureTime = Resource.Loading()
        )
    }

    private fun applyParams(params: RidePlannerParams.Create.Place) {
        val origin: PlaceRequest = when (params.direction) {
            RideDirection.FROM -> PlaceRequest.Address(params.placeId)
            RideDirection.TO -> PlaceRequest.CurrentLocation
        }
        val destination: PlaceRequest = when (params.direction) {
            RideDirection.FROM -> PlaceRequest.CurrentLocation
            RideDirection.TO -> PlaceRequest.Address(params.placeId)
        }
        postRideOptions(
            origin = origin,
            destination = destination,
            departureTime = Resource.Completed(params.departureTime)
        )
    }

    /**
     * Both ends and the departure time come from the stored ride; an Error shows a dialog, and any
     * action on it reports the ride as not found.
     */
    private fun applyParams(params: RidePlannerParams.Edit) {
        addDisposable(rideEditInteractor.observe(params.rideId).subscribeFront { resource ->
            when (resource) {
                is Resource.Loading -> onDataChanged()
                is Resource.Completed -> resource.data.run {
                    postRideOptions(
                        origin = getPlaceRequest(this, isOrigin = true),
                        destination = getPlaceRequest(this, isOrigin = false),
                        departureTime = Resource.Completed(this.info.departureTime)
                    )
                }
                is Resource.Error -> {
                    overlayActions.showOverlay(
                        DialogData(
                            id = RIDE_ERROR_OVERLAY_ID,
                            title = R.string.message_error_generic_title.lazyString(),
                            message = R.string.message_error_generic_text.lazyString(),
                            positiveAction = OverlayAction(
                                id = ActionIds.OK_ID,
                                label = R.string.action_ok.lazyString()
                            )
                        ),
                        onAnyAction { actions.onRideNotFound() }
                    )
                }
            }
        })
    }

    /**
     * The [UserRide] exposes [RideInfo] and [GatheringContent.Info] which can be used to
     * reconstruct originator of [RidePlannerOrchestrator]
     */
    internal fun getPlaceRequest(ride: UserRide, isOrigin: Boolean): PlaceRequest.Edit {
        val info = ride.info
        val gatheringId = info.gathering
        val poi = (if (isOrigin) info.origin else info.destination).poi
        // The title is used only by the Gathering branches below.
        val title = ride.gatheringInfo?.title ?: poi.name

        // Only the end on the gathering's side becomes a gathering: FROM marks the origin, TO the
        // destination. For example, a TO gathering with isOrigin = true yields Place(origin poi).
        return when {
            gatheringId?.direction == RideDirection.FROM && isOrigin -> {
                PlaceRequest.Edit.Gathering(gatheringId.gatheringId, title, poi)
            }
            gatheringId?.direction == RideDirection.TO && !isOrigin -> {
                PlaceRequest.Edit.Gathering(gatheringId.gatheringId, title, poi)
            }
            else -> PlaceRequest.Edit.Place(poi)
        }
    }

    /**
     * Rebuilt from scratch on every read. Only a current-location end can be changed, a gathering
     * end is not editable, and in Edit mode the taxi and public-transport durations are not
     * editable either.
     */
    private val ridePlannerData: RidePlannerData
        get() {
            val rideOption = ridePlannerOrchestrator.rideOptions
            return RidePlannerData(
                origin = TextStateData(
                    text = rideOption.origin.toPlaceName(),
                    canChange = rideOption.origin.data is RidePlannerPlace.CurrentLocation,
                    isEditable = rideOption.origin.data !is RidePlannerPlace.Gathering
                ),
                destination = TextStateData(
                    text = rideOption.destination.toPlaceName(),
                    canChange = rideOption.destination.data is RidePlannerPlace.CurrentLocation,
                    isEditable = rideOption.destination.data !is RidePlannerPlace.Gathering
                ),
                departureTime = TextStateData(
                    text = toDisplayTime(rideOption.departureTime),
                    canChange = true
                ),
                carDuration = TextStateData(
                    text = toDisplayDuration(rideOption.carDuration)
                ),
                taxiDuration = TextStateData(
                    text = toDisplayDuration(rideOption.taxiDuration),
                    isEditable = plannerParams !is RidePlannerParams.Edit
                ),
                ptDuration = TextStateData(
                    text = toDisplayDuration(rideOption.ptDuration),
                    isEditable = plannerParams !is RidePlannerParams.Edit
                )
            )
        }

    /**
     * True only for an Error whose cause is MissingPermissionsException; Loading and Completed
     * never count.
     */
    private fun Resource<*>.isMissingPermissions(): Boolean =
        this is Resource.Error && throwable is MissingPermissionsException

    fun onDataChanged() = updateViewData(ridePlannerData)


    private fun onRideDateSelected(date: LocalDate) {
        // Keeps the clock time of the current departure time if there is one; otherwise it uses
        // now plus DEFAULT_PREBOOK_TIME_MINUTES, so 10:00 becomes 10:35.
        val prebookTime = getRideDepartureTime()?.localDateTime?.toLocalTime()
            ?: Now.asLocalTime.plusMinutes(DEFAULT_PREBOOK_TIME_MINUTES)

        overlayActions.showOverlay(
            data = TimePickerData(
                id = RIDE_TIME_OVERLAY_ID,
                initialTime = prebookTime,
                isEditable = plannerParams !is RidePlannerParams.Edit
            ),
            callbacks = OverlayCallbacks(
                onDefaultAction = { time -> (time as? TimePickerResult)?.time?.let {
                    // The chosen date and the picked time are combined and passed to
                    // RideDepartureTime.create.
                    LocalDateTime.of(date, it)
                        .let(RideDepartureTime::create)
                        .let { departureTime ->
                            when {
                                // When editing, a time that resolves to Now is rejected by
                                // reopening the time picker for the same date; otherwise the new
                                // time is posted. Cancelling the picker sets the departure to Now.
                                departureTime is RideDepartureTime.Now
                                            && plannerParams is RidePlannerParams.Edit
                                -> onRideDateSelected(date)
                                else -> postRideOptions(
                                    departureTime = Resource.Completed(departureTime)
                                )
                            }
                        }
                } },
                onNegativeAction = { postRideOptions(
                    departureTime = Resource.Completed(RideDepartureTime.Now)
                ) }
            )
        )
    }

    /**
     * Forwards only the given fields, and omitted ones go to publishRideOptions as null. The work
     * is subscribed on the background-looper scheduler and tied to this view model's disposables.
     */
    fun postRideOptions(
        origin: PlaceRequest? = null,
        destination: PlaceRequest? = null,
        departureTime: Resource<RideDepartureTime>? = null
    ) {
        addDisposable(
            ridePlannerOrchestrator.publishRideOptions(origin, destination, departureTime)
                .subscribeFront(
                    scheduler = schedulers.withBackgroundLooper()
                )
        )
    }

    override fun requestChangeOrigin() = onChangeOrigin()
    override fun requestChangeDestination() = onChangeDestination()

    /**
     * An Error or any other state shows an empty string.
     */
    private fun toDisplayDuration(resource: Resource<Duration>): CharSequence = when (resource) {
        is Resource.Completed -> resource.data.asReadableDuration()
        is Resource.Loading -> R.string.routing_options_loading.lazyString()
        else -> ""
    }

    /**
     * A concrete time reads as a relative day plus the time without seconds; anything other than
     * Loading or Completed shows the not-available text.
     */
    private fun toDisplayTime(resource: Resource<RideDepartureTime>): CharSequence = when (resource) {
        is Resource.Loading -> R.string.routing_options_loading.lazyString()
        is Resource.Completed -> when {
            resource.data == RideDepartureTime.Now -> R.string.demand_time_now.lazyString()
            else -> {
                val date = resource.data.localDateTime
                R.string.date_recurrence_at.lazyString(
                    LocaleStringUtils.getRelativeDayBucketForDate(date.toLocalDate()),
                    date.asReadable(withSeconds = false)
                )
            }
        }
        else -> R.string.routing_options_not_available.lazyString()
    }

    /**
     * None renders as empty text and an error as the invalid-place message.
     */
    private fun Resource<RidePlannerPlace>.toPlaceName(): CharSequence = when (this) {
        is Resource.Loading -> R.string.ride_picked_place_finding.lazyString()
        is Resource.Completed -> when (val place = this.data) {
            RidePlannerPlace.None -> ""
            is RidePlannerPlace.CurrentLocation -> place.poi.bestReadableAddress
            is RidePlannerPlace.Gathering -> place.name
            is RidePlannerPlace.Address -> place.poi.bestReadableAddress
        }
        else -> R.string.ride_picked_place_invalid.lazyString()
    }

    override fun onRestore(inBundle: Bundle?) {
        super.onRestore(inBundle)
        // Restores only the departure time; both ends come from plannerParams again in init.
        inBundle?.getParcelable<RideDepartureTime>(KEY_DEPARTURE_TIME)?.run {
            postRideOptions(departureTime = Resource.Completed(this))
        }
    }

    /**
     * Shows an error dialog when [request] conflicts with the other end of the ride,
     * otherwise runs [block].
     */
    private fun validateRequest(
        request: PlaceRequest,
        isOrigin: Boolean,
        block: () -> Unit
    ) {
        // Checks the requested end against the opposite one: current location on both ends,
        // gatherings on both ends, or the same address id each show an error dialog instead of
        // running block.
        val rideOptions = ridePlannerOrchestrator.rideOptions
        val place = (if (isOrigin) rideOptions.destination else rideOptions.origin).data
        val errorMessage: ResString? = when (place) {
            is RidePlannerPlace.CurrentLocation -> when (request) {
                is PlaceRequest.CurrentLocation -> R.string.message_error_ride_from_to_same_place
                    .lazyString()
                else -> null
            }
            is RidePlannerPlace.Gathering -> when (request) {
                is PlaceRequest.Gathering -> {
                    R.string.message_error_ride_from_to_gathering.lazyString()
                }
                else -> null
            }
            else -> when {
                // For an Address or None end, no poi means no conflict; otherwise it is an error
                // only when the poi id equals the request's Address id, and a non-Address request
                // compares as null.
                place?.poi == null -> null
                place.poi?.id != (request as? PlaceRequest.Address)?.id -> null
                else -> R.string.message_error_ride_from_to_same_place.lazyString()
            }
        }
        if (errorMessage != null) {
            overlayActions.showOverlay(DialogData(
                id = RIDE_ERROR_OVERLAY_ID,
                title = R.string.message_error_generic_title.lazyString(),
                message = errorMessage,
                positiveAction = OverlayAction(
                    id = ActionIds.OK_ID,
                    label = R.string.action_ok.lazyString()
                )))
        } else {
            block()
        }
    }

    override fun onResult(requestId: Int, result: Result) {
        super.onResult(requestId, result)
        // Results other than SearchResult are left to the base class.
        if (result !is SearchResult) return

        val request = when (result) {
            is SearchResult.CurrentPosition -> PlaceRequest.CurrentLocation
            is SearchResult.Place -> PlaceRequest.Address(result.placeId)
            is SearchResult.Gathering -> PlaceRequest.Gathering(result.gatheringId)
        }

        // The request id chooses which end to update; unknown ids are logged and the result is
        // dropped.
        val (isOrigin, onValidated) = when (requestId) {
            7833 -> true to { postRideOptions(origin = request) }
            45435 -> false to { postRideOptions(destination = request) }
            else -> {
                logE("Request $requestId invalid for SearchResult")
                return
            }
        }
        validateRequest(
            request = request,
            isOrigin = isOrigin,
            block = onValidated
        )
    }

    override fun onSave(outBundle: Bundle) {
        super.onSave(outBundle)
        // Saved only when a departure time is known, under the same key onRestore reads.
        getRideDepartureTime()?.let { outBundle.putParcelable(KEY_DEPARTURE_TIME, it) }
    }

    fun onChangeOrigin() = actions.onChangeAddress(7833)

    fun onChangeDestination() = actions.onChangeAddress(45435)

    private fun getRideDepartureTime() = ridePlannerOrchestrator.rideOptions.departureTime.data

    fun onRideTimeButtonClicked() {
        // The date defaults to the current departure date or today and cannot be earlier than
        // today. Confirming opens the time picker; cancelling sets the departure to Now.
        overlayActions.showOverlay(
            data = DatePickerData(
                id = RIDE_DATE_OVERLAY_ID,
                initialDate = getRideDepartureTime()?.localDateTime?.toLocalDate() ?: Now.asLocalDate,
                canChange = plannerParams !is RidePlannerParams.Edit,
                minDate = Now.asLocalDate
            ),
            callbacks = OverlayCallbacks(
                onDefaultAction = { date ->
                    onRideDateSelected((date as DatePickerResult).date)
                },
                onNegativeAction = {
                    postRideOptions(departureTime = Resource.Completed(RideDepartureTime.Now))
                }
            )
        )
    }

    fun onTabSelected(tabPosition: Int, reselected: Boolean) {
        // Only reselecting a tab triggers a refresh. The position indexes
        // RidePlannerMode.values(), so the tab order must follow the enum's declaration order.
        if (reselected) {
            ridePlannerOrchestrator.onRefreshRideMode(
                rideMode = RidePlannerMode.values()[tabPosition]
            )
        }
    }

    /**
     * The overlay ids identify which picker or dialog is shown; KEY_DEPARTURE_TIME is shared by
     * onSave and onRestore.
     */
    companion object {
        private const val KEY_DEPARTURE_TIME = "departure_time"
        const val RIDE_TIME_OVERLAY_ID = 3
        const val RIDE_DATE_OVERLAY_ID = 4
        const val RIDE_ERROR_OVERLAY_ID = 5
        const val DEFAULT_PREBOOK_TIME_MINUTES = 35L
    }
}
