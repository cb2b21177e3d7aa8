/*
 * Builds analytics events for ride views, ride cards, navigation, the ETA live tracker and invalid
 * deep links, and sends them to AnalyticsRepository. Each public logger creates a new event object
 * and gathers its parameters, often from the private array builders below, which it spreads into
 * the vararg of log. log attaches those parameters and then calls logEvent. The tracker builder
 * always marks the tracker visible, so the plain variants set that flag to false themselves. The
 * mapping functions at the end turn domain states into the analytics value types that the card and
 * gathering parameters carry.
 */
package com.here.mobility.catbus.extensions

import com.here.mobility.catbus.analytics.ETA_LIVE_TRACKER_ARRIVED
import com.here.mobility.catbus.analytics.ETA_LIVE_TRACKER_ARRIVED_NEW
import com.here.mobility.catbus.analytics.ETA_LIVE_TRACKER_GOING
import com.here.mobility.catbus.analytics.ETA_LIVE_TRACKER_NOT_SHARED
import com.here.mobility.catbus.analytics.ETA_LIVE_TRACKER_NOT_STARTED
import com.here.mobility.catbus.analytics.ETA_LIVE_TRACKER_VISIBLE
import com.here.mobility.catbus.analytics.DEEP_LINK_OBJECT
import com.here.mobility.catbus.analytics.ERROR_MSG
import com.here.mobility.catbus.analytics.GATHERING_ID
import com.here.mobility.catbus.analytics.HAS_RIDES
import com.here.mobility.catbus.analytics.NUM_RIDE_STOPS
import com.here.mobility.catbus.analytics.RIDE_CARD_ACTION
import com.here.mobility.catbus.analytics.RIDE_CARD_DIRECTION
import com.here.mobility.catbus.analytics.RIDE_DIRECTION
import com.here.mobility.catbus.analytics.RIDE_ID
import com.here.mobility.catbus.analytics.RIDE_SECTION
import com.here.mobility.catbus.analytics.RIDE_STOP_INDEX
import com.here.mobility.catbus.analytics.RIDE_TYPE
import com.here.mobility.catbus.analytics.SCREEN
import com.here.mobility.catbus.analytics.STATUS
import com.here.mobility.catbus.analytics.TRANS_MODE
import com.here.mobility.catbus.analytics.EtaTrackerMembersView
import com.here.mobility.catbus.analytics.GatheringStatus
import com.here.mobility.catbus.analytics.InvalidDeepLink
import com.here.mobility.catbus.analytics.NavigationCancel
import com.here.mobility.catbus.analytics.NavigationDestinationReached
import com.here.mobility.catbus.analytics.NavigationEtaTrackerUpdated
import com.here.mobility.catbus.analytics.NavigationPassengerStop
import com.here.mobility.catbus.analytics.NavigationStart
import com.here.mobility.catbus.analytics.RideCardButtonClick
import com.here.mobility.catbus.analytics.RideCardClick
import com.here.mobility.catbus.analytics.RideCardMenuAction
import com.here.mobility.catbus.analytics.RideEtaTrackerUpdated
import com.here.mobility.catbus.analytics.RideView
import com.here.mobility.catbus.analytics.TaxiRideEtaTrackerUpdated
import com.here.mobility.catbus.analytics.TaxiRideLiveView
import com.here.mobility.catbus.analytics.ValueGatheringVisibility
import com.here.mobility.catbus.analytics.ValueRideCardClickAction
import com.here.mobility.catbus.analytics.ValueRideCardDirection
import com.here.mobility.catbus.analytics.ValueRideCardSection
import com.here.mobility.catbus.analytics.ValueRideDirection
import com.here.mobility.catbus.analytics.ValueRideStatus
import com.here.mobility.catbus.analytics.ValueRideType
import com.here.mobility.catbus.analytics.ValueTransportMode
import com.here.mobility.catbus.core.data.AnalyticsEvent
import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Param
import com.here.mobility.catbus.core.data.Ride
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.utils.Now

/**
 * Reports a gathering deep link the user was not invited to, using fixed strings for the link
 * object and error, plus the given gathering id.
 */
fun AnalyticsRepository.logUserNotInvitedToGatherning(gatheringId: String) {
    log(InvalidDeepLink(),
            DEEP_LINK_OBJECT with "Gathering",
            ERROR_MSG with "UserNotInvited",
            GATHERING_ID with gatheringId
    )
}

/**
 * The params must be put on the event before logEvent, or the event would be sent without them.
 * The spread passes them on in the order the caller listed them.
 */
fun AnalyticsRepository.log(analyticsEvent: AnalyticsEvent, vararg params: Param<*>) {
    analyticsEvent.putParams(*params)
    logEvent(analyticsEvent)
}

// GATHERING

fun AnalyticsRepository.logRideView(ride: Ride) {
    // Without tracker counts the event still states the tracker as not visible. The live tracker
    // variant below gets visible true from createLiveTrackerParams.
    log(RideView(),
            *createRideIdsParams(ride),
            ETA_LIVE_TRACKER_VISIBLE with false
    )
}

fun AnalyticsRepository.logRideViewWithLiveTracker(ride: Ride, arrived: Int, going: Int) {
    log(RideView(),
            *createRideIdsParams(ride),
            *createLiveTrackerParams(arrived, going)
    )
}

/**
 * Sends the four member counts as given, with no ride ids and no visibility flag.
 */
fun AnalyticsRepository.logEtaTrackerMembersView(arrived: Int, notStarted: Int, going: Int, notShared: Int) {
    log(EtaTrackerMembersView(),
            ETA_LIVE_TRACKER_ARRIVED with arrived,
            ETA_LIVE_TRACKER_GOING with going,
            ETA_LIVE_TRACKER_NOT_SHARED with notShared,
            ETA_LIVE_TRACKER_NOT_STARTED with notStarted)
}

fun AnalyticsRepository.logRideCardClick(userRide: UserRide, screenName: String) {
    // All ride card details, such as section, type, direction, mode and status, are derived by
    // createRideCardParms from the ride and screen name.
    log(RideCardClick(), *createRideCardParms(userRide, screenName))
}

/**
 * Same card params as a card click, plus the action the button stands for.
 */
fun AnalyticsRepository.logRideCardButtonClick(userRide: UserRide, screenName: String, action: ValueRideCardClickAction) {
    log(RideCardButtonClick(),
            RIDE_CARD_ACTION with action,
            *createRideCardParms(userRide, screenName)
    )
}

/**
 * Uses the same params as the button logger but under the RideCardMenuAction event.
 */
fun AnalyticsRepository.logRideCardMenu(userRide: UserRide, screenName: String, action: ValueRideCardClickAction) {
    log(RideCardMenuAction(),
            RIDE_CARD_ACTION with action,
            *createRideCardParms(userRide, screenName)
    )
}

fun AnalyticsRepository.logNavigationStart() {
    // The no-ride variants set HAS_RIDES to false. The ride variants get true through
    // createRideParms.
    log(NavigationStart(), HAS_RIDES with false, ETA_LIVE_TRACKER_VISIBLE with false)
}

fun AnalyticsRepository.logNavigationCanceled() {
    log(NavigationCancel(), HAS_RIDES with false)
}

/**
 * Overload used when a ride exists. It adds the ride ids and direction.
 */
fun AnalyticsRepository.logNavigationCanceled(ride: Ride) {
    log(NavigationCancel(), *createRideParms(ride))
}

fun AnalyticsRepository.logNavigationDestinationReached() {
    // Same event as the ride overload further down, but with HAS_RIDES false and no stop count.
    log(NavigationDestinationReached(), HAS_RIDES with false)
}

fun AnalyticsRepository.logNavigationStarted(ride: Ride) {
    // NUM_RIDE_STOPS is the size of the stop list, so a ride with stops a, b and c reports 3.
    log(NavigationStart(),
            *createRideParms(ride),
            NUM_RIDE_STOPS with ride.stops.size,
            ETA_LIVE_TRACKER_VISIBLE with false
    )
}

fun AnalyticsRepository.logNavigationStartedWithLiveTracker(ride: Ride, arrived: Int, going: Int) {
    // Like logNavigationStarted, but the tracker builder sets visible to true in place of false.
    log(NavigationStart(),
            *createRideParms(ride),
            *createLiveTrackerParams(arrived, going),
            NUM_RIDE_STOPS with ride.stops.size
    )
}

fun AnalyticsRepository.logNavigationDestinationReached(ride: Ride) {
    // Adds only the ride params and the stop count, with no tracker values.
    log(NavigationDestinationReached(),
            *createRideParms(ride),
            NUM_RIDE_STOPS with ride.stops.size)
}

fun AnalyticsRepository.logNavigationPassengerStop(ride: Ride, lastReachedStopId: String) {
    // -1 when the stop is not part of the ride
    val rideStopIndex = ride.stops.indexOfFirst { it.id == lastReachedStopId }
    // With stops a, b and c and lastReachedStopId b, the index is 1. If ids repeat, the first
    // match is the one reported.
    log(NavigationPassengerStop(),
            *createRideParms(ride),
            RIDE_STOP_INDEX with rideStopIndex)
}

fun AnalyticsRepository.logNavigationEtaTrackerUpdate(arrived: Int, going: Int, newArrived: Int) {
    // Carries no ride ids. newArrived is sent next to the running arrived and going totals.
    log(NavigationEtaTrackerUpdated(),
            *createLiveTrackerParams(arrived, going),
            ETA_LIVE_TRACKER_ARRIVED_NEW with newArrived
    )
}

fun AnalyticsRepository.logRideEtaTrackerUpdate(ride: Ride, arrived: Int, going: Int, newArrived: Int) {
    // Same tracker values as the navigation update, tagged with the ride's gathering and ride ids.
    log(RideEtaTrackerUpdated(),
            *createRideIdsParams(ride),
            *createLiveTrackerParams(arrived, going),
            ETA_LIVE_TRACKER_ARRIVED_NEW with newArrived
    )
}

fun AnalyticsRepository.logTaxiRideView(gatheringId: String, rideId: String) {
    // Taxi rides are identified by separate id strings rather than a Ride. This view marks the
    // tracker as not visible.
    log(TaxiRideLiveView(),
            *createTaxiRideIdsParams(gatheringId, rideId),
            ETA_LIVE_TRACKER_VISIBLE with false
    )
}

fun AnalyticsRepository.logTaxiRideLiveViewEvent(gatheringId: String, rideId: String, arrived: Int, going: Int, visibility: Boolean) {
    // Unlike the other tracker loggers, the visibility flag here comes from the caller and is not
    // fixed to true.
    log(TaxiRideLiveView(),
            *createTaxiRideIdsParams(gatheringId, rideId),
            ETA_LIVE_TRACKER_VISIBLE with visibility,
            ETA_LIVE_TRACKER_ARRIVED with arrived,
            ETA_LIVE_TRACKER_GOING with going
    )
}

fun AnalyticsRepository.logTaxiRideEtaTrackerUpdate(gatheringId: String, rideId: String, arrived: Int, going: Int, newArrived: Int) {
    // Taxi counterpart of logRideEtaTrackerUpdate, built from plain id strings.
    log(TaxiRideEtaTrackerUpdated(),
            *createTaxiRideIdsParams(gatheringId, rideId),
            *createLiveTrackerParams(arrived, going),
            ETA_LIVE_TRACKER_ARRIVED_NEW with newArrived
    )
}

/**
 * The count arguments run arrived, newArrived, going, unlike the other tracker loggers where
 * newArrived comes last, so callers must pass them in this order. This logs a
 * TaxiRideLiveView event with the visible flag set to true.
 */
fun AnalyticsRepository.logTaxiRideViewWithLiveTracker(gatheringId: String, rideId: String,
                                                       arrived: Int, newArrived: Int, going: Int) {
    log(TaxiRideLiveView(),
            *createTaxiRideIdsParams(gatheringId, rideId),
            ETA_LIVE_TRACKER_ARRIVED_NEW with newArrived,
            *createLiveTrackerParams(arrived, going)
    )
}

private fun createRideIdsParams(ride: Ride): Array<Param<*>> {
    // Reads both ids from the Ride. createTaxiRideIdsParams emits the same two keys from loose
    // strings.
    return arrayOf(GATHERING_ID with ride.gatheringId, RIDE_ID with ride.id)
}

private fun createTaxiRideIdsParams(gatheringId: String, rideId: String): Array<Param<*>> {
    return arrayOf(GATHERING_ID with gatheringId, RIDE_ID with rideId)
}

private fun createLiveTrackerParams(arrived: Int, going: Int): Array<Param<*>> {
    // Every logger that uses this builder therefore reports the tracker as visible.
    return arrayOf(ETA_LIVE_TRACKER_VISIBLE with true,
            ETA_LIVE_TRACKER_ARRIVED with arrived,
            ETA_LIVE_TRACKER_GOING with going)
}

private fun createRideParms(ride: Ride): Array<Param<*>> {
    // HAS_RIDES is always true here, since a ride is present. The direction when has no else
    // branch, so it must cover every RideDirection value to compile.
    return arrayOf(HAS_RIDES with true,
            GATHERING_ID with ride.gatheringId,
            RIDE_ID with ride.id,
            RIDE_DIRECTION with when (ride.direction) {
                RideDirection.FROM -> ValueRideDirection.From
                RideDirection.TO -> ValueRideDirection.To
            })
}

private fun createRideCardParms(userRide: UserRide, screenName: String): Array<Param<*>> {
    // The variable holds the whole gathering info and not an id. When the ride has no gathering it
    // is null, and GATHERING_ID is then sent with a null value.
    val rideGatheringId: GatheringContent.Info? = userRide.gatheringInfo
    return arrayOf(
            SCREEN with screenName,
            RIDE_SECTION with getRideSection(userRide, screenName),
            RIDE_TYPE with getRideType(userRide.hasGathering()),
            RIDE_CARD_DIRECTION with getRideDirection(userRide),
            TRANS_MODE with getTransportMode(userRide.info.mode),
            STATUS with getRideStatus(userRide),
            RIDE_ID with userRide.info.id,
            GATHERING_ID with rideGatheringId?.id
    )
}

// On the gathering details screen only the user's own ride is singled out
private fun getRideSection(userRide: UserRide, screenName: String): ValueRideCardSection {
    return when {
        // This check runs first, so on GatheringDetails an invited passenger who is not the owner
        // of the ride still counts as OtherRides.
        screenName == "GatheringDetails" ->
            if (userRide.isMyRide) ValueRideCardSection.YourRide else ValueRideCardSection.OtherRides
        // On other screens only a passenger whose own booking is INVITED gets Invited. A null
        // booking makes the comparison false and falls through to OtherRides.
        userRide is UserRide.Passenger && userRide.myBooking?.status == BookingStatus.INVITED ->
            ValueRideCardSection.Invited
        else -> ValueRideCardSection.OtherRides
    }
}

fun getRideType(hasGathering: Boolean): ValueRideType {
    return if (hasGathering) {
        ValueRideType.GatheringRide
    } else {
        ValueRideType.PlannedRide
    }
}

fun getRideDirection(userRide: UserRide): ValueRideCardDirection {
    // Direction is read from the gathering on the ride info. A ride without a gathering maps to
    // PlannedRide, FROM maps to ComingBack and TO maps to GoingThere.
    return when (userRide.info.gathering?.direction) {
        RideDirection.FROM -> ValueRideCardDirection.ComingBack
        RideDirection.TO -> ValueRideCardDirection.GoingThere
        null -> ValueRideCardDirection.PlannedRide
    }
}

fun getTransportMode(mode: RideMode): ValueTransportMode {
    // The type checks have no else branch, so this when must cover every RideMode subtype to
    // compile.
    return when (mode) {
        is RideMode.Taxi -> ValueTransportMode.Taxi
        is RideMode.Car -> ValueTransportMode.Car
        is RideMode.PublicTransport -> ValueTransportMode.PublicTransport
    }
}

fun getRideStatus(userRide: UserRide): ValueRideStatus {
    return when {
        // Only passengers have a booking status to report. Drivers, a null booking and statuses
        // not listed, such as INVITED, all map to Other.
        userRide is UserRide.Passenger -> when (userRide.myBooking?.status) {
            BookingStatus.ACCEPTED -> ValueRideStatus.Approved
            BookingStatus.PENDING -> ValueRideStatus.Pending
            BookingStatus.CANCELED -> ValueRideStatus.Canceled
            BookingStatus.DECLINED -> ValueRideStatus.Declined
            else -> ValueRideStatus.Other
        }
        else -> ValueRideStatus.Other
    }
}

fun GatheringContent.Info.getGatheringStatus(): GatheringStatus {
    return when {
        // At exactly startTime, isBefore is false, so the gathering counts as Live. Now is read
        // separately for each check.
        Now.asLocalDateTime.isBefore(startTime) -> GatheringStatus.NotStarted
        // A null endTime means the gathering never reaches Ended. At exactly endTime, isAfter is
        // false, so it is still Live.
        endTime != null && Now.asLocalDateTime.isAfter(endTime) -> GatheringStatus.Ended
        else -> GatheringStatus.Live
    }
}

/**
 * One-to-one mapping with no else branch, so every GatheringVisibility value must be listed for
 * this to compile.
 */
fun GatheringVisibility.toValueGatheringVisibility(): ValueGatheringVisibility = when (this) {
    GatheringVisibility.PRIVATE -> ValueGatheringVisibility.PRIVATE
    GatheringVisibility.PUBLIC -> ValueGatheringVisibility.PUBLIC
}
