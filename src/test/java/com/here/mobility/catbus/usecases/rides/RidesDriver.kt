/*
 * Holds the shared fixtures and AppDriver steps for the ride tests. Three fixed places serve as
 * stops. offerRide creates the signed-up user's ride through the app's own repositories, while
 * othersRide posts another user's gathering and ride as raw JSON to the REST API. bookTaxi books
 * through the SDK repository. card and scrolledRow find rows on screen, polling with until and
 * scrolling lists until the text is laid out.
 */
package com.here.mobility.catbus.usecases.rides

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideGatheringId
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.RidePlan
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.widget.ride.new_cards.NewRideCardView
import com.here.mobility.sdk.core.geo.LatLng
import com.here.mobility.sdk.demand.BookingConstraints
import com.here.mobility.sdk.demand.PassengerDetails
import com.here.mobility.sdk.demand.Ride
import com.here.mobility.sdk.demand.RideOffersRequest
import com.here.mobility.sdk.demand.RideWaypoints
import com.here.mobility.sdk.demand.TaxiRideOffer
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

/** The ride jobs' places and rides, on the shared [AppDriver]. */
val gate = Poi("p1", "Brandenburger Tor", Location(52.516275f, 13.377704f), "Pariser Platz 1, 10117 Berlin")
val square = Poi("p2", "Alexanderplatz", Location(52.521918f, 13.413215f), "Alexanderplatz 1, 10178 Berlin")
val station = Poi("p3", "Berlin Hauptbahnhof", Location(52.525084f, 13.369402f), "Europaplatz 1, 10557 Berlin")

/** A car ride of the signed-up user's, to their own public gathering "Lunch" at the station when seats are given. */
fun AppDriver.offerRide(seats: Int? = null): UserRide {
    // Two hours ahead, cut to whole minutes.
    val start = Now.asLocalDateTime.plusHours(2).truncatedTo(ChronoUnit.MINUTES)
    // Without seats no gathering is created and the ride is private with no invitees; with seats
    // the gathering runs from one to two hours after departure.
    val gathering = seats?.let {
        kodein.instance<GatheringsRepository>().createGathering(GatheringContent.Info(title = "Lunch",
            startTime = start.plusHours(1), endTime = start.plusHours(2), poi = station,
            visibility = GatheringVisibility.PUBLIC), emptyList(), null).blockingGet()
    }
    // blockingGet waits for the repository's single result, so the ride has been created when this
    // returns.
    return kodein.instance<RidesRepository>().createRide(RidePlan(gate, station, RideDepartureTime.NotNow(start),
        if (seats != null) RidePlan.Visibility.Public(seats) else RidePlan.Visibility.Private(emptyList()), RideMode.Car,
        gathering?.let { RideGatheringId(it.info.id, RideDirection.TO) })).blockingGet()
}

/** A car ride another user offers with free seats to their public gathering "Picnic" at the station, via the stops given; its id. */
fun AppDriver.othersRide(token: String, seats: Int, start: OffsetDateTime = OffsetDateTime.now().plusHours(2), via: List<Poi> = emptyList()): String {
    // Builds the JSON that the API takes for a Poi; the fields are inserted as they stand, so they
    // must hold no quotes.
    fun poi(p: Poi) = "{\"id\":\"${p.id}\",\"name\":\"${p.name}\",\"location\":{\"lat\":${p.location.lat},\"lng\":" +
        "${p.location.lng}},\"formatted_address\":\"${p.formattedAddress}\"}"
    call("POST", "gatherings", token, "{\"title\":\"Picnic\",\"poi\":${poi(station)},\"start_time\":\"${start.plusHours(1)}\"," +
        "\"visibility\":\"PUBLIC\"}")
    // The gathering just posted is taken as the last value in the server's map, which requires
    // that map to keep insertion order.
    val gathering = server.gatherings.values.last().id
    // The stops run gate, then the via places, then station. The capacity is the seats, and the
    // ride goes TO the gathering.
    call("POST", "v3/rides", token, "{\"stops\":[${(listOf(gate) + via + station).joinToString(",") { "{\"poi\":${poi(it)}}" }}],\"start_time\":\"$start\"," +
        "\"sharable_ride\":{\"capacity\":$seats,\"ride_share_type\":\"RIDE_SHARE_TYPE_GATHERING_MEMBERS\"}," +
        "\"gathering\":{\"gathering_id\":\"$gathering\",\"gathering_direction\":\"TO\"}}")
    // The ride's id, read in the same way as the gathering's.
    return server.rides.values.last().id
}

/** A taxi from the Brandenburger Tor to Alexanderplatz, booked on the SDK repository as the taxi planner books it. */
fun AppDriver.bookTaxi(phone: String): Ride {
    val sdk = kodein.instance<MobilitySdkRepository>()
    // Fetches offers between the two places' coordinates with BookingConstraints.create(1, 0) and
    // takes the first offer, which must be a TaxiRideOffer.
    val offer = sdk.fetchRideOffers(RideOffersRequest.builder()
        .setRideWaypoints(RideWaypoints.create(LatLng.fromDegrees(52.516275, 13.377704), LatLng.fromDegrees(52.521918, 13.413215)))
        .setConstraints(BookingConstraints.create(1, 0)).build()).blockingFirst().first() as TaxiRideOffer
    return sdk.bookTaxi(offer.offerId, PassengerDetails.builder().setName("Ada").setPhoneNumber(phone).build()).blockingFirst()
}

/** The ride card on the list that shows the text, once it shows. */
fun AppDriver.card(text: String): View {
    until { viewWithText(text) != null }
    // Climbs from the text's view through its parents to the enclosing NewRideCardView; first
    // fails if there is none.
    return generateSequence(viewWithText(text)) { it.parent as? View }.first { it is NewRideCardView }
}

/** The list row that shows the text, the screen's lists scrolled on until it shows (a short screen lays out only the rows it fits). */
fun AppDriver.scrolledRow(text: String): View {
    // Collects every RecyclerView under the view, depth first.
    fun lists(view: View?): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }
    // Each poll that misses the text scrolls every list down by 200 px; forEach returns Unit, so
    // let { false } keeps the condition false until the text shows.
    until { viewWithText(text) != null || lists(screen?.view).forEach { it.scrollBy(0, 200) }.let { false } }
    return row(text)
}
