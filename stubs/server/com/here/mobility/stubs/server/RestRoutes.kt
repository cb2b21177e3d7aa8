package com.here.mobility.stubs.server

import com.here.mobility.stubs.server.RestServer.HttpError
import com.here.mobility.stubs.server.RestServer.Request
import com.here.mobility.stubs.server.RestServer.Response
import com.here.mobility.stubs.server.RestState.Booking
import com.here.mobility.stubs.server.RestState.Companion.SEATED
import com.here.mobility.stubs.server.RestState.Companion.normalizePhone
import com.here.mobility.stubs.server.RestState.Companion.parseTime
import com.here.mobility.stubs.server.RestState.Gathering
import com.here.mobility.stubs.server.RestState.Group
import com.here.mobility.stubs.server.RestState.Ride
import com.here.mobility.stubs.server.RestState.Stop
import com.here.mobility.stubs.server.RestState.User
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.OffsetDateTime
import javax.imageio.ImageIO

/**
 * The REST stand-in's endpoints ("METHOD path", {} for a path parameter), each computing its
 * answer from the request and [RestState].
 */
@Suppress("UNCHECKED_CAST")
class RestRoutes(private val s: RestState) {

    private fun Any?.obj() = this as? Map<String, Any?> ?: emptyMap()
    private fun Any?.list() = this as? List<Any?> ?: emptyList()
    private fun Any?.int(default: Int = 0) = (this as? Number)?.toInt() ?: default
    private fun Any?.strings() = list().map { it.toString() }
    private fun empty() = Response(200, "{}".toByteArray())
    private fun forbid(): Nothing = throw HttpError(403, "Not allowed")

    val routes: Map<String, (Request, List<String>) -> Any?> = linkedMapOf(
        // Account -----------------------------------------------------------------------------
        "POST signup" to { r, _ -> signup(r) },
        "GET users/self" to { r, _ -> mapOf("profile" to s.userJson(r.user)) },
        "PUT users/self/profile" to { r, _ -> updateProfile(r) },
        "GET users/self/stats" to { r, _ -> mapOf("count" to stats(r.user)) },
        "POST users/self/profile/image" to { r, _ -> uploadImage(r) },
        "PUT users/self" to { r, _ ->
            s.userOrNew(r.user).apply { pushToken = r.json["push_token"] as? String; clientInfo = r.json["client_info"] }
            empty()
        },
        // Rides -------------------------------------------------------------------------------
        "POST v3/rides" to { r, _ -> createRide(r) },
        "GET v3/rides" to { r, _ ->
            mapOf("rides" to s.rides.values.filter { it.driverId == r.user || it.bookingOf(r.user) != null }.map { s.userRideJson(it, r.user) })
        },
        "GET v3/rides/{}" to { r, p -> s.userRideJson(s.ride(p[0]), r.user) },
        "PATCH v3/rides/{}" to { r, p -> updateRide(r, s.ride(p[0])) },
        "DELETE v3/rides/{}" to { r, p -> deleteRide(r, s.ride(p[0])) },
        "GET v3/gatherings/{}/rides" to { r, p ->
            mapOf("rides" to s.gatheringRides(s.gathering(p[0]), r.query["direction"]).map { s.userRideJson(it, r.user) })
        },
        "PATCH v3/rides/{}/bookings/{}" to { r, p -> updateBooking(r, s.ride(p[0]), p[1]) },
        "POST v2/rides/{}/bookings" to { r, p -> book(r, s.ride(p[0])) },
        "GET v2/rides/{}/live" to { _, p -> live(s.ride(p[0])) },
        "POST v2/rides/{}/events" to { r, p -> rideEvent(r, s.ride(p[0])) },
        "GET rides/{}/invitees" to { _, p ->
            val ride = s.ride(p[0])
            mapOf("invitees" to ride.bookings.map { mapOf("user" to s.userJson(it.userId), "status" to it.status) },
                "pending_invitee_count" to ride.invitedPhones.size)
        },
        "POST rides/{}/invitees" to { r, p -> inviteToRide(r, s.ride(p[0])) },
        // Gatherings --------------------------------------------------------------------------
        "POST gatherings" to { r, _ ->
            val g = Gathering(s.newId("g"), r.user).also { it.invitees[r.user] = "GOING" }
            editGathering(g, r.json)
            s.gatherings[g.id] = g
            s.gatheringJson(g, r.user)
        },
        "PATCH gatherings/{}" to { r, p ->
            val g = s.gathering(p[0]).also { if (it.organizerId != r.user) forbid() }
            editGathering(g, r.json)
            s.gatheringJson(g, r.user)
        },
        "DELETE gatherings/{}" to { r, p -> deleteGathering(r, p[0]) },
        "DELETE gatherings/{}/occurrences" to { r, p -> deleteGathering(r, p[0]) },
        "GET v2/gatherings/{}" to { r, p ->
            val g = s.gathering(p[0]).also { if (!s.canSee(it, r.user)) throw HttpError(404, "No gathering ${it.id}") }
            mapOf("gathering" to s.gatheringContentJson(g, r.user))
        },
        "GET gatherings/my_gatherings" to { r, _ ->
            page(r, s.gatherings.values.filter { it.organizerId == r.user || r.user in it.invitees })
        },
        "GET v2/gatherings" to { r, _ -> page(r, exploreGatherings(r)) },
        "GET gatherings/{}/invitees" to { _, p ->
            val g = s.gathering(p[0])
            mapOf("invitees" to g.invitees.map { (user, status) -> mapOf("user" to s.userJson(user), "status" to status) },
                "pending_invitee_count" to g.invitedPhones.size)
        },
        "POST gatherings/{}/invitees" to { r, p -> inviteToGathering(r, s.gathering(p[0])) },
        "PATCH gatherings/{}/invitees" to { r, p ->
            val g = s.gathering(p[0]).also { if (!s.canSee(it, r.user)) forbid() }
            g.invitees[r.user] = r.json["status"] as? String ?: throw HttpError(400, "Missing status")
            empty()
        },
        "GET gatherings/{}/tracker" to { _, p -> mapOf("trackedInvitees" to tracker(s.gathering(p[0]))) },
        "POST invitation" to { r, _ ->
            val g = s.gathering(r.json["id"] as? String ?: "").also { if (!s.canSee(it, r.user)) forbid() }
            mapOf("invitation" to mapOf("id" to s.newId("i"), "url" to "${Settings["invitation.url"]}gathering?gId=${g.id}"))
        },
        "GET resources/coverphotos" to { _, _ ->
            mapOf("cover_images" to s.coverColors.keys.map { mapOf("image_id" to it, "image_url" to s.imageUrl(it)) })
        },
        // Groups ------------------------------------------------------------------------------
        "GET groups" to { r, _ -> mapOf("groups" to s.groups.values.filter { r.user in it.members }.map(s::groupJson)) },
        "POST groups" to { r, _ ->
            val name = (r.json["name"] as? String)?.trim().orEmpty().ifEmpty { throw HttpError(400, "Blank group name") }
            val group = Group(s.newId("grp"), name, r.user).also { it.members += r.user }
            addMembers(group, r.json["userIds"].strings(), r.json["phones"].strings())
            s.groups[group.id] = group
            mapOf("id" to group.id)
        },
        "POST groups/{}/members" to { r, p ->
            val group = s.group(p[0]).also { if (r.user !in it.members) forbid() }
            addMembers(group, r.json["user_ids"].strings(), r.json["phones"].strings())
            empty()
        },
        "DELETE groups/{}/members/self" to { r, p ->
            val group = s.group(p[0]).also { if (!it.members.remove(r.user)) forbid() }
            if (group.members.isEmpty()) s.groups.remove(group.id)
            else if (group.adminId == r.user) group.adminId = group.members.first()
            empty()
        },
        // Places, web pages, images, analytics uploads ------------------------------------------
        "GET places/v1/autosuggest" to { r, _ ->
            val (lat, lon) = r.query["at"].orEmpty().split(",").map { it.toDouble() }
            val query = r.query["q"].orEmpty()
            mapOf("results" to s.places.suggest(query, lat, lon).map { place ->
                mapOf("id" to place.id, "title" to place.title, "highlightedTitle" to highlight(place.title, query),
                    "vicinity" to place.vicinity, "highlightedVicinity" to highlight(place.vicinity, query),
                    "resultType" to "place", "position" to listOf(place.lat, place.lon),
                    "href" to "${s.baseUrl}places/v1/places/${place.id}")
            })
        },
        "GET places/v1/places/{}" to { _, p ->
            mapOf("location" to mapOf("address" to (s.places[p[0]] ?: throw HttpError(404, "No place ${p[0]}")).address()))
        },
        "GET web/{}" to { _, p ->
            val title = p[0].substringBefore(".").substringBefore("_").split("-").joinToString(" ") { it.replaceFirstChar(Char::uppercase) }
            Response(200, "<html><head><title>$title</title></head><body><h1>$title</h1></body></html>".toByteArray(), "text/html")
        },
        "GET images/{}" to { _, p -> image(p[0].substringBeforeLast("_")) },
        "POST amplitude" to { r, _ -> s.amplitudeUploads += String(r.body); Response(200, "success".toByteArray(), "text/plain") }
    )

    // Account ---------------------------------------------------------------------------------

    private fun signup(r: Request): Any {
        val phone = normalizePhone(r.json["phone_number"] as? String ?: "") ?: throw HttpError(400, "Invalid phone number")
        val now = System.currentTimeMillis()
        val times = s.signupTimes.getOrPut(phone) { mutableListOf() }.apply { removeAll { it < now - SIGNUP_WINDOW_MS } }
        if (times.size >= MAX_SIGNUPS) {
            val resetSeconds = (times.first() + SIGNUP_WINDOW_MS) / 1000 + 1 // epoch seconds, as the header carries it
            throw HttpError(429, "Too many sign-ups for $phone", mapOf("x-ratelimit-reset" to resetSeconds.toString()))
        }
        times += now
        val user = s.users.values.firstOrNull { it.phone == phone } ?: User(s.newId("u"), phone).also { s.users[it.id] = it }
        (r.json["full_name"] as? String)?.let { user.fullName = it }
        s.claimInvitations(user)
        return mapOf("user_id" to user.id, "phone_number" to phone)
    }

    private fun updateProfile(r: Request): Any {
        val user = s.userOrNew(r.user)
        (r.json["full_name"] as? String)?.trim()?.let {
            if (it.length < 2) throw HttpError(400, "Name too short")
            user.fullName = it
        }
        (r.json["language"] as? String)?.let { user.locale = it }
        return mapOf("profile" to s.userJson(user.id))
    }

    private fun stats(userId: String) = mapOf(
        "groups" to s.groups.values.count { userId in it.members },
        "rides" to s.rides.values.count { it.driverId == userId || it.bookingOf(userId)?.status in SEATED },
        "gatherings" to s.gatherings.values.count { it.organizerId == userId || it.invitees[userId] == "GOING" })

    /** Keeps the multipart "file" part as the user's picture. */
    private fun uploadImage(r: Request): Response {
        val boundary = r.headers["content-type"].orEmpty().substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) throw HttpError(400, "Not a multipart request")
        val body = String(r.body, Charsets.ISO_8859_1)
        val part = body.split("--$boundary").firstOrNull { it.contains("name=\"file\"") } ?: throw HttpError(400, "No file part")
        val bytes = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        val imageId = s.newId("avatar-")
        s.images[imageId] = bytes
        s.userOrNew(r.user).imageId = imageId
        return empty()
    }

    // Rides -----------------------------------------------------------------------------------

    private fun newStop(stop: Any?) = stop.obj().let { Stop(s.newId("s"), it["poi"] ?: throw HttpError(400, "Stop without poi"), parseTime(it["arrival_time"])) }

    private fun createRide(r: Request): Any {
        val body = r.json
        val stops = body["stops"].list().map(::newStop)
        if (stops.size < 2) throw HttpError(400, "A ride needs an origin and a destination")
        val vehicle = body["vehicle_type"] as? String ?: "RIDE_VEHICLE_TYPE_DRIVER_VEHICLE"
        val sharable = body["sharable_ride"].obj()
        val capacity = sharable["capacity"].int(if (vehicle == "RIDE_VEHICLE_TYPE_DRIVER_VEHICLE") 0 else 1)
        val shareType = sharable["ride_share_type"] as? String ?: "RIDE_SHARE_TYPE_NOT_SHARABLE"
        if (shareType == "RIDE_SHARE_TYPE_GATHERING_MEMBERS" && capacity !in 1..8) throw HttpError(400, "Seats must be 1 to 8")
        val gathering = body["gathering"].obj()
        val gatheringId = (gathering["gathering_id"] as? String)?.also { s.gathering(it) }
        val direction = gathering["gathering_direction"] as? String
        if (gatheringId != null && s.gatheringRides(s.gathering(gatheringId), direction).any {
                it.live != "ABORTED" && (it.driverId == r.user || it.bookingOf(r.user)?.status in SEATED + "PENDING") }) {
            throw HttpError(409, "Already on a ride of this gathering")
        }
        val ride = Ride(s.newId("r"), r.user, parseTime(body["start_time"]) ?: throw HttpError(400, "Missing start time"),
            stops.toMutableList(), vehicle, shareType, capacity,
            gatheringId, direction, body["external_ride_id"] as? String)
        s.rides[ride.id] = ride
        return s.userRideJson(ride, r.user)
    }

    /** Stops sent with an id stay (moved when a poi comes too), stops without one are new, the rest go. */
    private fun updateRide(r: Request, ride: Ride): Any {
        if (ride.driverId != r.user) forbid()
        parseTime(r.json["start_time"])?.let { ride.startTime = it }
        (r.json["stops"] as? List<Any?>)?.let { edits ->
            val stops = edits.map { edit ->
                val id = edit.obj()["id"] as? String
                val poi = edit.obj()["poi"]
                ride.stops.firstOrNull { !id.isNullOrEmpty() && it.id == id }?.also { stop -> poi?.let { stop.poi = it } }
                    ?: newStop(mapOf("poi" to poi))
            }
            if (stops.size < 2) throw HttpError(400, "A ride needs an origin and a destination")
            ride.stops.clear()
            ride.stops += stops
            val end = gatheringEnd(ride)
            ride.bookings.filter { b -> stops.none { it.id == b.stopId } }.forEach { it.stopId = end.id }
        }
        ride.timeStops()
        return s.userRideJson(ride, r.user)
    }

    private fun gatheringEnd(ride: Ride) = if (ride.direction == "FROM") ride.stops.first() else ride.stops.last()

    private fun deleteRide(r: Request, ride: Ride): Any {
        val booking = ride.bookingOf(r.user)
        when {
            ride.driverId == r.user -> s.rides.remove(ride.id)
            booking != null -> booking.status = "CANCELED"
            else -> forbid()
        }
        return emptyMap<String, Any>()
    }

    /** A stop for a rider: an existing one by id, or a new one placed before the gathering end. */
    private fun riderStop(ride: Ride, body: Map<String, Any?>): Stop? {
        (body["stop_id"] as? String)?.let { id -> return ride.stops.firstOrNull { it.id == id } ?: throw HttpError(404, "No stop $id") }
        val poi = body["stop"].obj()["poi"] ?: return null
        return newStop(mapOf("poi" to poi)).also { ride.stops.add(if (ride.direction == "FROM") 1 else ride.stops.size - 1, it); ride.timeStops() }
    }

    private fun book(r: Request, ride: Ride): Any {
        if (ride.driverId == r.user) forbid()
        val existing = ride.bookingOf(r.user)
        if (existing != null && existing.status in SEATED + "PENDING") throw HttpError(409, "Already booked")
        val seats = r.json["number_of_seats"].int(1).coerceAtLeast(1)
        if (seats > ride.availableSeats) throw HttpError(412, "Only ${ride.availableSeats} seats left")
        val stop = riderStop(ride, r.json) ?: gatheringEnd(ride)
        // An invited rider was chosen by the driver, so their booking is accepted at once.
        val booking = if (existing?.status == "INVITED") existing.apply { status = "ACCEPTED"; this.seats = seats; stopId = stop.id }
        else Booking(s.newId("b"), r.user, stop.id, "PENDING", seats).also { ride.bookings += it }
        return s.bookingJson(ride, booking)
    }

    private fun updateBooking(r: Request, ride: Ride, bookingId: String): Any {
        val booking = ride.bookings.firstOrNull { it.id == bookingId } ?: throw HttpError(404, "No booking $bookingId")
        val status = r.json["status"] as? String
        val isDriver = ride.driverId == r.user
        val isRider = booking.userId == r.user
        if (status != null) {
            val allowed = when {
                isDriver -> status in setOf("ACCEPTED", "DECLINED")
                isRider -> status in setOf("CANCELED", "CANCELED_DURING_RIDE") || (booking.status == "INVITED" && status in setOf("ACCEPTED", "DECLINED_BY_PASSENGER"))
                else -> false
            }
            if (!allowed) forbid()
            if (status == "ACCEPTED" && booking.status !in SEATED && booking.seats > ride.availableSeats) {
                throw HttpError(412, "Only ${ride.availableSeats} seats left")
            }
            booking.status = status
        } else {
            if (!isRider) forbid()
            val seats = r.json["number_of_seats"].int(booking.seats).takeIf { it > 0 } ?: booking.seats
            val free = ride.availableSeats + if (booking.status in SEATED) booking.seats else 0
            if (seats > free) throw HttpError(412, "Only $free seats left")
            booking.seats = seats
            riderStop(ride, r.json)?.let { booking.stopId = it.id }
            // An invited rider who picks their stop joins the ride (the join screen's send for an invitation).
            if (booking.status == "INVITED") booking.status = "ACCEPTED"
        }
        return mapOf("booking" to s.bookingJson(ride, booking))
    }

    private fun live(ride: Ride) = mapOf("live" to mapOf("status" to ride.live), "stops" to ride.stops.map { stop ->
        mapOf("id" to stop.id, "eta" to RestState.format(stop.eta ?: stop.arrivalTime ?: ride.startTime),
            "last_update" to RestState.format(stop.lastUpdate ?: ride.startTime), "status" to stop.status)
    })

    private fun rideEvent(r: Request, ride: Ride): Any {
        if (ride.driverId != r.user) forbid()
        val now = OffsetDateTime.now()
        r.json["etas"].obj().forEach { (stopId, eta) ->
            ride.stops.firstOrNull { it.id == stopId }?.apply { this.eta = parseTime(eta); lastUpdate = now }
        }
        val stop = (r.json["stop_id"] as? String)?.let { id -> ride.stops.firstOrNull { it.id == id } ?: throw HttpError(404, "No stop $id") }
        when (r.json["action"]) {
            "RIDE_STARTED" -> ride.live = "IN_PROGRESS"
            "STOP_ARRIVED" -> stop?.status = "AT_STOP"
            "STOP_DEPARTED" -> stop?.status = "VISITED"
            "STOP_SKIPPED" -> stop?.status = "SKIPPED"
            "RIDE_FINISHED" -> {
                ride.live = "COMPLETED"
                ride.bookings.filter { it.status == "ACCEPTED" }.forEach { it.status = "COMPLETED" }
            }
            "RIDE_ABORTED" -> ride.live = "ABORTED"
        }
        stop?.lastUpdate = now
        return emptyMap<String, Any>()
    }

    private fun inviteToRide(r: Request, ride: Ride): Any {
        if (ride.driverId != r.user) forbid()
        val userIds = r.json["users_ids"].strings().filter { it in s.users }
        userIds.forEach { s.invite(ride, it) }
        val phones = r.json["phones"].strings().mapNotNull(::normalizePhone)
        phones.forEach { phone -> s.users.values.firstOrNull { it.phone == phone }?.let { s.invite(ride, it.id) } ?: ride.invitedPhones.add(phone) }
        return mapOf("users_ids" to userIds, "phones" to phones, "ride_id" to ride.id)
    }

    // Gatherings ------------------------------------------------------------------------------

    private fun editGathering(g: Gathering, body: Map<String, Any?>) {
        val title = (body["title"] as? String)?.trim().orEmpty()
        if (title.isEmpty()) throw HttpError(400, "Blank title")
        g.title = title
        g.poi = body["poi"] ?: throw HttpError(400, "No place")
        g.start = parseTime(body["start_time"]) ?: throw HttpError(400, "Missing start time")
        g.end = parseTime(body["end_time"])
        g.coverImageId = body["cover_image_id"] as? String ?: g.coverImageId
        (body["visibility"] as? String)?.let { g.visibility = it }
        g.note = body["note"] as? String ?: g.note
        if ("recurrence" in body || body["scope"] == null) g.recurrence = body["recurrence"]
    }

    private fun deleteGathering(r: Request, id: String): Any {
        if (s.gathering(id).organizerId != r.user) forbid()
        s.gatherings.remove(id)
        return emptyMap<String, Any>()
    }

    /** Public, own and invited gatherings, inside the distance ring when one is given. */
    private fun exploreGatherings(r: Request): List<Gathering> {
        val q = r.query
        val lat = q["distance_filter.center.lat"]?.toDouble()
        val lng = q["distance_filter.center.lng"]?.toDouble()
        val inner = q["distance_filter.inner_radius"]?.toDouble() ?: 0.0
        val outer = q["distance_filter.outer_radius"]?.toDouble() ?: Double.MAX_VALUE
        return s.gatherings.values.filter { g ->
            val visible = (q["visibility_reason_filter.include_public_gatherings"] != "false" && g.visibility == "PUBLIC") ||
                (q["visibility_reason_filter.include_owned_gatherings"] != "false" && g.organizerId == r.user) ||
                (q["visibility_reason_filter.include_invited_gatherings"] != "false" && r.user in g.invitees)
            val location = g.poi.obj()["location"].obj()
            val distance = if (lat == null || lng == null) 0.0
            else Places.distanceMeters(lat, lng, (location["lat"] as Number).toDouble(), (location["lng"] as Number).toDouble())
            visible && distance >= inner && distance <= outer
        }
    }

    /** Gatherings starting inside the time filter, by start time, one page after the cursor. */
    private fun page(r: Request, gatherings: List<Gathering>): Any {
        val from = parseTime(r.query["time_filter.from"])
        val to = parseTime(r.query["time_filter.to"])
        val all = gatherings.filter { g -> (from == null || !g.start.isBefore(from)) && (to == null || !g.start.isAfter(to)) }
            .sortedBy { it.start }
        val size = r.query["pagination.page_size"]?.toInt() ?: 20
        val offset = r.query["pagination.after"]?.toIntOrNull() ?: 0
        return mapOf("gatherings" to all.drop(offset).take(size).map { s.gatheringContentJson(it, r.user) },
            "pagination" to mapOf("next" to (offset + size).takeIf { it < all.size }?.toString(),
                "previous" to (offset - size).takeIf { offset > 0 }?.coerceAtLeast(0)?.toString()))
    }

    private fun inviteToGathering(r: Request, g: Gathering): Any {
        if (!s.canSee(g, r.user)) forbid()
        val failed = r.json["users_ids"].strings().filter { it !in s.users }
        r.json["users_ids"].strings().filter { it in s.users }.forEach { g.invitees.putIfAbsent(it, "RSVP_UNSPECIFIED") }
        r.json["phones"].strings().mapNotNull(::normalizePhone).forEach { phone ->
            s.users.values.firstOrNull { it.phone == phone }?.also { g.invitees.putIfAbsent(it.id, "RSVP_UNSPECIFIED") } ?: g.invitedPhones.add(phone)
        }
        return mapOf("users_ids" to failed)
    }

    /** Every GOING invitee with their ride to the gathering, if they have one, and its ETA. */
    private fun tracker(g: Gathering) = g.invitees.filter { it.value == "GOING" }.keys.map { userId ->
        val ride = s.gatheringRides(g, "TO").firstOrNull { it.live != "ABORTED" && (it.driverId == userId || it.bookingOf(userId)?.status in SEATED) }
        mapOf("ride_id" to ride?.id, "ride_type" to (ride?.let(s::rideType) ?: "RIDE_TYPE_UNKNOWN"),
            "ride_status" to "INVITEE_RIDE_STATUS_" + (ride?.live ?: "UNKNOWN"),
            "rider_type" to when { ride == null -> "RIDER_TYPE_UNKNOWN"; ride.driverId == userId -> "RIDER_TYPE_DRIVER"; else -> "RIDER_TYPE_PASSENGER" },
            "eta" to ride?.let { RestState.format(it.stops.last().eta ?: it.stops.last().arrivalTime) },
            "user" to s.userJson(userId))
    }

    private fun addMembers(group: Group, userIds: List<String>, phones: List<String>) {
        group.members += userIds.filter { it in s.users }
        phones.mapNotNull(::normalizePhone).forEach { phone ->
            s.users.values.firstOrNull { it.phone == phone }?.let { group.members += it.id } ?: group.pendingPhones.add(phone)
        }
    }

    // Places and images -----------------------------------------------------------------------

    private fun highlight(text: String, query: String) = query.split(Regex("\\s+")).filter { it.isNotBlank() }
        .fold(text) { acc, word -> acc.replace(Regex(Regex.escape(word), RegexOption.IGNORE_CASE)) { "<b>${it.value}</b>" } }

    private fun image(id: String): Response {
        s.images[id]?.let { return Response(200, it, "image/jpeg") }
        val color = s.coverColors[id] ?: throw HttpError(404, "No image $id")
        val image = BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until width) for (y in 0 until height) setRGB(x, y, color) }
        return Response(200, ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray(), "image/png")
    }

    companion object {
        const val MAX_SIGNUPS = 5
        const val SIGNUP_WINDOW_MS = 10 * 60 * 1000L
    }
}
