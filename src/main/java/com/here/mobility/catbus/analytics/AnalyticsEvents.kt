/*
 * Declares typed parameter definitions as top-level constants, each pairing a value type with the
 * string name passed to ParamDefinition. The type argument fixes what kind of value goes with a
 * name: Int for counts, Boolean for flags, LocalDateTime for times, and project types such as
 * ValueRideType. The constants hold no mutable state and need no call order. Several string names
 * are reused across constants with different types.
 */
package com.here.mobility.catbus.analytics

import com.here.mobility.catbus.core.data.ParamDefinition
import org.threeten.bp.LocalDateTime

val REPEAT = ParamDefinition<String>("repeat")
/**
 * CharSequence rather than String, so both plain strings and styled text fit the title parameters
 * here and on the next line.
 */
val GATHERING_TITLE = ParamDefinition<CharSequence>("gatheringTitle")
val TITLE = ParamDefinition<CharSequence>("title")
val GATHERING_ID = ParamDefinition<String>("gatheringID")
/**
 * LocalDateTime from the ThreeTen backport carries date and time with no zone or offset, so any
 * zone handling sits with whoever supplies the value.
 */
val START_TIME = ParamDefinition<LocalDateTime>("startTime")
val END_TIME = ParamDefinition<LocalDateTime>("endTime")
val AVAILABLE_SEATS = ParamDefinition<Int>("availableSeats")
/**
 * The string differs from the Kotlin name (START_LOCATION versus startLocationAddress). Renaming
 * the val keeps the string, while editing the string changes the parameter's name.
 */
val START_LOCATION = ParamDefinition<String>("startLocationAddress")
val END_LOCATION = ParamDefinition<String>("endLocationAddress")
val RIDE_ID = ParamDefinition<String>("rideID")
val ERROR_CODE = ParamDefinition<String>("errorCode")
val PICKUP_LOCATION = ParamDefinition<String>("pickUpLocationAddress")
val REQUESTED_SEATS = ParamDefinition<Int>("requestedSeats")
val RIDE_BOOKING_ID = ParamDefinition<String>("rideBookingID")
val LOCATION_ADDRESS = ParamDefinition<String>("locationAddress")
val PRIVACY = ParamDefinition<ValueGatheringVisibility>("privacy")
val MEMBERS = ParamDefinition<Int>("members")
/**
 * The string is singular, hasRide, though the constant is HAS_RIDES.
 */
val HAS_RIDES = ParamDefinition<Boolean>("hasRide")
val RIDE_CARD_DIRECTION = ParamDefinition<ValueRideCardDirection>("direction")
val RIDE_CARD_ACTION = ParamDefinition<ValueRideCardClickAction>("action")
val RIDE_TYPE = ParamDefinition<ValueRideType>("rideType")
/**
 * SECTION and RIDE_SECTION on the next line share the string section but differ in type: String
 * against ValueRideCardSection.
 */
val SECTION = ParamDefinition<String>("section")
val RIDE_SECTION = ParamDefinition<ValueRideCardSection>("section")
val TRANS_MODE = ParamDefinition<ValueTransportMode>("transportMode")
/**
 * Same string, status, as GATHERING_STATUS further down, with a different value type.
 */
val STATUS = ParamDefinition<ValueRideStatus>("status")
/**
 * Shares the string direction with RIDE_CARD_DIRECTION above, typed ValueRideDirection instead of
 * ValueRideCardDirection.
 */
val RIDE_DIRECTION = ParamDefinition<ValueRideDirection>("direction")
val NUM_RIDE_STOPS = ParamDefinition<Int>("numOfStops")
val RIDE_STOP_INDEX = ParamDefinition<Int>("stopIndex")
val APP_RATING = ParamDefinition<Int>("appRating")
val GROUP_ID = ParamDefinition<String>("groupID")
val PASSENGER_USER_ID = ParamDefinition<String>("passengerUserID")
val WILL_ATTEND = ParamDefinition<Boolean>("willAttend")
val NUM_RESULTS = ParamDefinition<Int>("numResults")
val NUM_ROUTES = ParamDefinition<Int>("numRoutes")
/**
 * These strings start with a capital letter, as does PlaceID below, unlike the camelCase names
 * elsewhere, and they are kept exactly as written.
 */
val APPSFLYER_UID = ParamDefinition<String>("AppsflyerUID")
val BRAZE_UID = ParamDefinition<String>("BrazeUID")
val PT_WALK_LEGS = ParamDefinition<Int>("walkLegs")
val PT_BUS_LEGS = ParamDefinition<Int>("busLegs")
val PT_SUBWAY_LEGS = ParamDefinition<Int>("subwayLegs")
val PT_OTHER_LEGS = ParamDefinition<Int>("otherLegs")
val HAS_GATHERING = ParamDefinition<Boolean>("hasGathering")
val INVITED_PASSENGERS = ParamDefinition<Int>("invitedPassengers")
val NUM_TAXI_CARDS = ParamDefinition<Int>("numTaxiCards")
val NUM_RIDE_CARDS = ParamDefinition<Int>("numRideCards")
val EDIT_TYPE = ParamDefinition<ValueGatheringEditType>("editType")
val DELETE_TYPE = ParamDefinition<ValueGatheringDeleteType>("deleteType")
val MEMBERS_GOING = ParamDefinition<Int>("membersGoing")
val MEMBERS_INVITED = ParamDefinition<Int>("membersInvited")
val RECURRENT = ParamDefinition<Boolean>("recurrent")
val ALLOWS_EDITING = ParamDefinition<Boolean>("allowsEditing")
val NUM_RIDES = ParamDefinition<Int>("numRides")
val OFFER_RIDES_VISIBLE = ParamDefinition<Boolean>("offerRidesVisible")
val RIDES_LOADED = ParamDefinition<Boolean>("ridesLoaded")
/**
 * CREATE_TEMPLATE carries the plain string template.
 */
val CREATE_TEMPLATE = ParamDefinition<String>("template")
val SCREEN = ParamDefinition<String>("screen")
val NUM_YOU_ARE_INVITED_PLANNED_RIDES = ParamDefinition<Int>("numYouAreInvitedPlannedRides")
val NUM_YOU_ARE_INVITED_GATHERING_RIDES = ParamDefinition<Int>("numYouAreInvitedGatheringRides")
val NUM_FUTURE_PLANNED_RIDES = ParamDefinition<Int>("numFuturePlannedRides")
val NUM_FUTURE_GATHERING_RIDES = ParamDefinition<Int>("numFutureGatheringRides")
val NUM_FUTURE_TAXI_RIDES = ParamDefinition<Int>("numFutureTaxiRides")
val SEARCH_ITEM_TYPE = ParamDefinition<SearchItemType>("itemType")
val NUM_GATHERINGS = ParamDefinition<Int>("numGatherings")
val INDEX = ParamDefinition<Int>("index")
val PLACE_ID = ParamDefinition<String>("PlaceID")
val IS_GATHERING_CREATOR = ParamDefinition<Boolean>("isGatheringCreator")
val GATHERING_STATUS = ParamDefinition<GatheringStatus>("status")
val REFRESH_TYPE = ParamDefinition<GatheringRidesRefreshType>("refreshType")
val GOING_THERE_PLANNED_RIDE = ParamDefinition<Boolean>("goingTherePlannedRide")
val COMING_BACK_PLANNED_RIDE = ParamDefinition<Boolean>("comingBackPlannedRide")
val GOING_THERE_OTHER_RIDES = ParamDefinition<Int>("goingThereOtherRides")
val COMING_BACK_OTHER_RIDES = ParamDefinition<Int>("comingBackOtherRides")
val USER_ID = ParamDefinition<String>("userId")
val NUM_CARDS = ParamDefinition<Int>("numCards")
val DEEP_LINK_OBJECT = ParamDefinition<String>("deepLinkObject")
val ERROR_MSG = ParamDefinition<String>("errorMsg")
val ETA_LIVE_TRACKER_VISIBLE = ParamDefinition<Boolean>("etaLiveTrackerVisible")
val ETA_LIVE_TRACKER_ARRIVED = ParamDefinition<Int>("etaLiveTrackerArrived")
/**
 * ARRIVED_NEW uses its own string, so it is a separate parameter from etaLiveTrackerArrived above.
 */
val ETA_LIVE_TRACKER_ARRIVED_NEW = ParamDefinition<Int>("etaLiveTrackerArrivedNew")
/**
 * The Kotlin name says GOING while the string says etaLiveTrackerOnTheWay.
 */
val ETA_LIVE_TRACKER_GOING = ParamDefinition<Int>("etaLiveTrackerOnTheWay")
val ETA_LIVE_TRACKER_NOT_STARTED = ParamDefinition<Int>("etaLiveTrackerNotStarted")
val ETA_LIVE_TRACKER_NOT_SHARED = ParamDefinition<Int>("etaLiveTrackerNotShared")
