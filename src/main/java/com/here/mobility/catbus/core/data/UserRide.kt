package com.here.mobility.catbus.core.data

import com.here.mobility.catbus.core.model.rides.CompositeRide
import com.here.mobility.catbus.core.model.rides.DriverRide
import com.here.mobility.catbus.core.model.rides.JoinableRide
import com.here.mobility.catbus.core.model.rides.LiveRideStatusResponse
import com.here.mobility.catbus.core.model.rides.PassengerRide

/**
 * Domain model for a user ride.
 */
sealed class UserRide {

  /**
   * The data of the ride itself.
   */
  abstract val info: RideInfo

  /**
   * The riders associated with this ride.
   */
  abstract val riders: List<Booking>

  /**
   * The gathering information the ride is associated with.
   */
  abstract val gatheringInfo: GatheringContent.Info?

  /**
   * Returns true when the ride has a gathering attached.
   */
  fun hasGathering() = gatheringInfo != null && !info.gathering?.gatheringId.isNullOrEmpty()
  val hasGathering get() = hasGathering()

  /**
   * Returns true when the ride is public.
   */
  val isPublic get() = info.visibility is RideInfo.Visibility.Public

  /**
   * Returns true when the ride is private.
   */
  val isPrivate get() = info.visibility is RideInfo.Visibility.Private

  /**
   * Returns true when the user has been invited to the ride.
   */
  fun isUserInvited() = (this as? Passenger)?.myBooking?.status == BookingStatus.INVITED
  @get:JvmName("isUserInvitedValue") val isUserInvited get() = isUserInvited()

  /**
   * Returns true when the ride is cancelled.
   */
  fun isCancelled() = info.liveStatus == LiveRideStatus.ABORTED
  @get:JvmName("isCancelledValue") val isCancelled get() = isCancelled()

  /**
   * Returns true when the ride is public transport.
   */
  fun isPublicTransport() = info.mode is RideMode.PublicTransport

  /**
   * Returns true when the ride is a taxi.
   */
  fun isTaxi() = info.mode is RideMode.Taxi
  @get:JvmName("isTaxiValue") val isTaxi get() = isTaxi()

  /**
   * Returns true when the ride sets as destination the gathering location.
   */
  val isToGathering get() =
      hasGathering() && info.gathering?.direction == RideDirection.TO

  /**
   * Returns true when the ride sets as origin the gathering location.
   */
  val isFromGathering get() = hasGathering() && info.gathering?.direction == RideDirection.FROM

  /**
   * Returns true when the user is present explicitly in the ride.
   */
  val isMyRide get() = when (this) {
    is Driver -> true
    is Passenger -> myBooking?.status in
        setOf(BookingStatus.PENDING, BookingStatus.ACCEPTED, BookingStatus.COMPLETED)
  }

  /**
   * Returns true when the ride has the given mode.
   */
  fun isRideMode(mode: RideMode) = info.mode == mode

  /**
   * Returns if the ride can be joined by the current user.
   */
  val isJoinable get() =
      this is Passenger && myBooking?.let { it.status.canJoin() } ?: true

  /**
   * User's ride where the role is a passenger.
   */
  data class Passenger(
    /**
     * The data of the ride itself.
     */
    override val info: RideInfo,

    /**
     * The booking associated with this ride.
     */
    val myBooking: Booking?,

    /**
     * The riders associated with this ride.
     */
    override val riders: List<Booking>,

    /**
     * The gathering information the ride is associated with.
     */
    override val gatheringInfo: GatheringContent.Info? = null

  ) : UserRide() {

    companion object {
      /**
       * Generates a booking with the given status for a taxi ride.
       */
      fun createTaxiStatus(bookings: BookingStatus, info: RideInfo): Booking =
          Booking(
              (info.mode as? RideMode.Taxi
                  ?: throw IllegalArgumentException("You can only create fake status for Taxi rides")).taxiId,
              info.driver,
              info.id,
              info.destination,
              bookings,
              1
          )
    }
  }

  /**
   * User's ride where the role is a driver.
   */
  data class Driver(
    /**
     * The data of the ride itself.
     */
    override val info: RideInfo,

    /**
     * Riders that accepted the invitation and have a seat in the car.
     */
    override val riders: List<Booking>,

    /**
     * Users that were invited but have not take any action yet.
     */
    val invitedRiders: List<Booking>,

    /**
     * Users that were requested to join and that the user hasn't take any action yet.
     */
    val pendingRiders: List<Booking>,

    /**
     * Requests to join the ride that were declined by the user.
     */
    val declinedRiders: List<Booking>,

    /**
     * Users that were riders but cancelled their bookings.
     */
    val canceledRiders: List<Booking>,

    /**
     * The gathering information the ride is associated with.
     */
    override val gatheringInfo: GatheringContent.Info? = null

  ) : UserRide() {
    /**
     * This check runs in the primary constructor, so it also runs for instances made with the data
     * class copy(). Building a Driver from a ride whose mode is not RideMode.Car fails with
     * IllegalArgumentException, so a driver role never exists for taxi or public-transport rides.
     */
    init {
      require(info.mode == RideMode.Car) { "Driver ride is only possible when the ride mode is car" }
    }

    /**
     * Returns true if the driver have already sent invitations to join the ride.
     */
    fun hasInvitees() = getInviteesCount() != 0

    /**
     * Returns the number of invitations sent by the driver to join the ride.
     */
    fun getInviteesCount() = riders.size + pendingRiders.size + declinedRiders.size +
        canceledRiders.size + invitedRiders.size

  }
}

/**
 * Drivers see every booking, including pending, canceled and declined ones; passengers see only
 * confirmed riders.
 */
private fun UserRide.extractBookings() = when (this) {
    is UserRide.Driver -> riders + pendingRiders + canceledRiders + declinedRiders
    is UserRide.Passenger -> riders
}

private fun UserRide.extractRide(): Ride {
    val rideMode = info.mode
    // Mode is checked before visibility, so a private taxi or public transport ride still gets its
    // marketplace type.
    val baseRideType = when {
        rideMode is RideMode.PublicTransport -> RideType.MARKETPLACE_PUBLIC_TRANSPORTATION_RIDE
        rideMode is RideMode.Taxi -> RideType.MARKETPLACE_TAXI_RIDE
        isPrivate -> RideType.ADHOC
        isPublic -> RideType.SHARED_RIDE
        else -> RideType.UNKNOWN
    }
    // Car rides have no agency, so agencyId stays null.
    val agencyId = when (rideMode) {
        RideMode.Car -> null
        is RideMode.PublicTransport -> rideMode.ptId
        is RideMode.Taxi -> rideMode.taxiId
    }
    // Without a gathering, the gathering id is empty and the direction defaults to TO.
    return Ride(
            info.id,
            info.gathering?.gatheringId ?: "",
            info.driver,
            (info.visibility as? RideInfo.Visibility.Public)?.availableSeats ?: 0,
            (info.visibility as? RideInfo.Visibility.Public)?.capacity ?: 0,
            info.departureTime.localDateTime,
            info.destination.arrivalTime,
            info.gathering?.direction ?: RideDirection.TO,
            mutableListOf<RideStop>().apply {
                // Stops are ordered origin first, then extra stops, then destination last.
                add(info.origin)
                addAll(info.extraStops)
                add(info.destination)
            },
            LiveRideStatusResponse(status = info.liveStatus),
            isPrivate,
            baseRideType,
            agencyId
    )
}

fun UserRide.toCompositeRide(
        invitees: Invitees? = null
): CompositeRide {
    val ride = extractRide()
    // A ride with no gathering counts as going to it, so riders get pickup ids.
    val isToGathering = !hasGathering() || this.isToGathering
    val bookings = extractBookings()

    // Public rides need gatheringInfo; a null one throws IllegalArgumentException.
    val type = if (isPublic) {
        requireNotNull(gatheringInfo) {
            "Public car rides are only supported with gatherings for now"
        }.let { gatheringInfo ->
            CompositeRide.Type.Offered(gatheringInfo)
        }
    } else {
        // Explicit invitees replace the bookings, keeping only Invitee.Ride entries.
        CompositeRide.Type.Planned(
                invitees = invitees?.invitees?.filterIsInstance<Invitee.Ride>()
                        ?: bookings.map { booking -> Invitee.Ride(booking.user, booking.status) },
                nonUserInviteesCount = invitees?.pendingInviteeCount ?: 0,
                gathering = gatheringInfo
        )
    }
    // Only confirmed riders become Rider entries; pending or canceled bookings do not.
    val riders = riders.toRiders(isToGathering)
    return when (this) {
        is UserRide.Driver -> DriverRide(ride, type, bookings, riders)
        is UserRide.Passenger -> {
            // A passenger without their own booking gets a JoinableRide.
            myBooking?.let { myBooking ->
                PassengerRide(ride, type, myBooking, riders)
            } ?: JoinableRide(ride, type, riders)
        }
    }
}

/**
 * Each rider's stop becomes the pickup when heading to the gathering and the drop-off otherwise.
 */
fun List<Booking>.toRiders(directionTo: Boolean) = map { booking ->
    Rider(
            user = booking.user,
            stopOnId = if (directionTo) booking.stop.id else null,
            stopOffId = if (directionTo) null else booking.stop.id,
            numberOfSeats = booking.numberOfSeats
    )
}
