package com.here.mobility.stubs.server

import com.here.mobility.stubs.server.RestServer.HttpError
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicLong

/**
 * The REST stand-in's data, kept in memory: users, rides with their stops and bookings,
 * gatherings with their invitees, groups, images and invitations, and the JSON the app's DTOs
 * read for each, as the given viewer sees it.
 */
class RestState(val baseUrl: String, val places: Places) {

    class User(val id: String, var phone: String) {
        var fullName: String? = null
        var imageId: String? = null
        var pushToken: String? = null
        var clientInfo: Any? = null
        var locale: String? = null
    }

    class Stop(val id: String, var poi: Any?, var arrivalTime: OffsetDateTime?) {
        var status = "NOT_VISITED"
        var eta: OffsetDateTime? = null
        var lastUpdate: OffsetDateTime? = null
    }

    class Booking(val id: String, val userId: String, var stopId: String, var status: String, var seats: Int)

    class Ride(val id: String, val driverId: String, var startTime: OffsetDateTime, val stops: MutableList<Stop>,
               val vehicleType: String, val shareType: String, val capacity: Int, val gatheringId: String?,
               val direction: String?, val externalRideId: String?) {
        var live = "NOT_STARTED"
        val bookings = mutableListOf<Booking>()
        val invitedPhones = linkedSetOf<String>()
        val acceptedSeats get() = bookings.filter { it.status in SEATED }.sumOf { it.seats }
        val availableSeats get() = (capacity - acceptedSeats).coerceAtLeast(0)
        fun bookingOf(userId: String) = bookings.lastOrNull { it.userId == userId }
        init { timeStops() }

        /** Each stop's arrival: the start time plus the straight distance along the stops at 50 km/h (the router stand-in's car speed). */
        fun timeStops() = stops.forEachIndexed { i, stop ->
            val meters = stops.take(i + 1).zipWithNext { a, b -> Places.distanceMeters(a.at("lat"), a.at("lng"), b.at("lat"), b.at("lng")) }.sum()
            stop.arrivalTime = startTime.plusSeconds((meters / (50 / 3.6)).toLong())
        }

        private fun Stop.at(key: String) = (((poi as Map<*, *>)["location"] as Map<*, *>)[key] as Number).toDouble()
    }

    class Gathering(val id: String, val organizerId: String) {
        var title = ""
        var coverImageId = ""
        var start: OffsetDateTime = OffsetDateTime.now()
        var end: OffsetDateTime? = null
        var poi: Any? = null
        var visibility = "PRIVATE"
        var note: String? = null
        var recurrence: Any? = null
        val invitees = linkedMapOf<String, String>()
        val invitedPhones = linkedSetOf<String>()
    }

    class Group(val id: String, var name: String, var adminId: String) {
        val members = linkedSetOf<String>()
        val pendingPhones = linkedSetOf<String>()
    }

    private val ids = AtomicLong()
    fun newId(prefix: String) = "$prefix${ids.incrementAndGet()}"

    val users = linkedMapOf<String, User>()
    val rides = linkedMapOf<String, Ride>()
    val gatherings = linkedMapOf<String, Gathering>()
    val groups = linkedMapOf<String, Group>()
    val images = linkedMapOf<String, ByteArray>()
    val signupTimes = mutableMapOf<String, MutableList<Long>>()
    val amplitudeUploads = mutableListOf<String>()

    /** The cover photos gatherings pick from: one plain colour each, served under images/. */
    val coverColors = linkedMapOf("cover-sea" to 0x1E5AA8, "cover-forest" to 0x2E7D32, "cover-sun" to 0xF5A623,
        "cover-rose" to 0xC2185B, "cover-slate" to 0x455A64)

    fun user(id: String) = users[id] ?: throw HttpError(404, "No user $id")
    fun ride(id: String) = rides[id] ?: throw HttpError(404, "No ride $id")
    fun gathering(id: String) = gatherings[id] ?: throw HttpError(404, "No gathering $id")
    fun group(id: String) = groups[id] ?: throw HttpError(404, "No group $id")

    /** A user that signed in elsewhere (the sign-in stand-in) but never reached sign-up here. */
    fun userOrNew(id: String) = users.getOrPut(id) { User(id, "") }

    fun imageUrl(imageId: String?) = imageId?.takeIf { it.isNotEmpty() }?.let { "${baseUrl}images/$it" }

    // JSON the app reads ------------------------------------------------------------------------

    fun userJson(id: String): Map<String, Any?> = userOrNew(id).let { user ->
        mapOf("user_id" to user.id, "full_name" to user.fullName, "user_name" to user.fullName, "phone" to user.phone,
            "image_id" to user.imageId, "image_link" to imageUrl(user.imageId))
    }

    fun stopJson(stop: Stop) = mapOf("id" to stop.id, "poi" to stop.poi, "arrival_time" to format(stop.arrivalTime),
        "live" to mapOf("status" to stop.status))

    fun bookingJson(ride: Ride, booking: Booking) = mapOf("id" to booking.id, "user" to userJson(booking.userId),
        "ride_id" to ride.id, "stop" to stopJson(ride.stops.first { it.id == booking.stopId }), "status" to booking.status,
        "number_of_seats" to booking.seats)

    /** A ride as the v3 API answers it (the app's UserRidesAdapter reads it). */
    fun userRideJson(ride: Ride, viewerId: String) = mapOf(
        "ride" to mapOf("id" to ride.id, "driver" to userJson(ride.driverId), "start_time" to format(ride.startTime),
            "stops" to ride.stops.map(::stopJson), "ride_vehicle_type" to ride.vehicleType,
            "destination_eta" to format(ride.stops.last().eta ?: ride.stops.last().arrivalTime).orEmpty(),
            "live" to mapOf("status" to ride.live),
            "sharable_ride" to mapOf("capacity" to ride.capacity, "number_of_available_seats" to ride.availableSeats,
                "ride_share_type" to ride.shareType),
            "gathering" to ride.gatheringId?.let { mapOf("gathering_id" to it, "gathering_direction" to ride.direction) },
            "external_ride_id" to ride.externalRideId),
        "my_booking" to ride.bookingOf(viewerId)?.let { bookingJson(ride, it) },
        "bookings" to ride.bookings.map { bookingJson(ride, it) },
        "gathering" to ride.gatheringId?.let { gatherings[it] }?.let(::gatheringInfoJson))

    /** A ride as the v2 API and the gatherings' my_rides carry it. */
    fun rideJson(ride: Ride) = mapOf("id" to ride.id, "gathering_id" to ride.gatheringId.orEmpty(),
        "driver" to userJson(ride.driverId), "number_of_available_seats" to ride.availableSeats, "capacity" to ride.capacity,
        "start_time" to format(ride.startTime), "end_time" to format(ride.stops.last().arrivalTime),
        "direction" to (ride.direction ?: "TO"), "stops" to ride.stops.map(::stopJson), "live" to mapOf("status" to ride.live),
        "ad_hoc" to (ride.shareType != "RIDE_SHARE_TYPE_GATHERING_MEMBERS"), "ride_type" to rideType(ride),
        "external_ride_id" to ride.externalRideId)

    fun rideType(ride: Ride) = when (ride.vehicleType) {
        "RIDE_VEHICLE_TYPE_MP_TAXI" -> "RIDE_TYPE_MARKETPLACE_TAXI_RIDE"
        "RIDE_VEHICLE_TYPE_MP_PT" -> "RIDE_TYPE_MARKETPLACE_PUBLIC_TRANSPORTATION_RIDE"
        else -> if (ride.shareType == "RIDE_SHARE_TYPE_GATHERING_MEMBERS") "RIDE_TYPE_SHARED_RIDE" else "RIDE_TYPE_ADHOC"
    }

    fun gatheringInfoJson(g: Gathering) = mapOf("id" to g.id, "title" to g.title, "start_time" to format(g.start),
        "end_time" to format(g.end), "poi" to g.poi, "visibility" to g.visibility, "note" to g.note.orEmpty(),
        "is_recurrent" to (g.recurrence != null), "cover_image_url" to imageUrl(g.coverImageId).orEmpty(),
        "cover_image_id" to g.coverImageId, "organizer_id" to g.organizerId)

    /** The gathering as its create and update calls answer it. */
    fun gatheringJson(g: Gathering, viewerId: String) = mapOf("id" to g.id, "title" to g.title,
        "organizer_user" to userJson(g.organizerId), "start_time" to format(g.start), "end_time" to format(g.end),
        "poi" to g.poi, "number_of_attendees" to g.invitees.count { it.value == "GOING" }, "visibility" to g.visibility,
        "note" to g.note, "can_edit_instance" to (viewerId == g.organizerId), "cover_image_url" to imageUrl(g.coverImageId).orEmpty(),
        "is_recurrent" to (g.recurrence != null), "recurrence" to g.recurrence, "cover_image_id" to g.coverImageId)

    fun gatheringRides(g: Gathering, direction: String? = null) =
        rides.values.filter { it.gatheringId == g.id && (direction == null || it.direction == direction) }

    private fun myRideJson(g: Gathering, viewerId: String, direction: String) = gatheringRides(g, direction)
        .firstOrNull { it.driverId == viewerId || it.bookingOf(viewerId)?.status in SEATED }
        ?.let { mapOf("ride" to rideJson(it), "my_booking" to it.bookingOf(viewerId)?.let { b -> bookingJson(it, b) }) }

    /** The gathering with what the viewer sees of it: rides, own rides, invitees, own RSVP. */
    fun gatheringContentJson(g: Gathering, viewerId: String) = mapOf(
        "gathering" to gatheringInfoJson(g),
        "rides" to mapOf("ride_count" to gatheringRides(g).size),
        "my_rides" to mapOf("to_ride" to myRideJson(g, viewerId, "TO"), "from_ride" to myRideJson(g, viewerId, "FROM")),
        "invitees" to mapOf("going_invitee_count" to g.invitees.count { it.value == "GOING" },
            "total_invitee_count" to g.invitees.size + g.invitedPhones.size,
            "going_invitee_samples" to g.invitees.filter { it.value == "GOING" }.keys.take(5)
                .map { mapOf("user" to userJson(it), "status" to "GOING") }),
        "rsvp_status" to (g.invitees[viewerId] ?: "RSVP_UNSPECIFIED"),
        "recurrence" to g.recurrence,
        "is_editable" to (viewerId == g.organizerId && (g.end ?: g.start).isAfter(OffsetDateTime.now())),
        "organizer" to userJson(g.organizerId))

    fun groupJson(group: Group) = mapOf("id" to group.id, "name" to group.name, "admin" to userJson(group.adminId),
        "members" to group.members.map(::userJson), "pending_member_count" to group.pendingPhones.size)

    /** Who may see a gathering: its organizer, its invitees, and everyone when it is public. */
    fun canSee(g: Gathering, userId: String) = g.visibility == "PUBLIC" || g.organizerId == userId || userId in g.invitees

    /** Phones invited before their owner signed up become that user once they do. */
    fun claimInvitations(user: User) {
        gatherings.values.filter { it.invitedPhones.remove(user.phone) }.forEach { it.invitees.putIfAbsent(user.id, "RSVP_UNSPECIFIED") }
        groups.values.filter { it.pendingPhones.remove(user.phone) }.forEach { it.members += user.id }
        rides.values.filter { it.invitedPhones.remove(user.phone) }.forEach { invite(it, user.id) }
    }

    /** An invited rider gets a booking at the gathering end of the ride, waiting for an answer. */
    fun invite(ride: Ride, userId: String) {
        if (userId == ride.driverId || ride.bookingOf(userId) != null) return
        val stop = if (ride.direction == "FROM") ride.stops.first() else ride.stops.last()
        ride.bookings += Booking(newId("b"), userId, stop.id, "INVITED", 1)
    }

    companion object {
        val SEATED = setOf("ACCEPTED", "COMPLETED")
        private val FORMAT = DateTimeFormatter.ISO_OFFSET_DATE_TIME

        fun format(time: OffsetDateTime?) = time?.format(FORMAT)
        fun parseTime(text: Any?): OffsetDateTime? = (text as? String)?.let { OffsetDateTime.parse(it, FORMAT) }

        /** Digits with an optional leading +, "00" read as "+"; null when it cannot be a phone. */
        fun normalizePhone(raw: String): String? {
            val compact = raw.replace(Regex("[\\s()-]"), "").let { if (it.startsWith("00")) "+" + it.drop(2) else it }
            return compact.takeIf { Regex("\\+?[0-9]{5,15}").matches(it) }
        }
    }
}
