package com.here.mobility.catbus.usecases.rides

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.KodeinAware
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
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
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.SignUpStepsRepository
import com.here.mobility.catbus.core.model.users.AuthRepository
import com.here.mobility.catbus.core.model.users.ProfileRepository
import com.here.mobility.catbus.usecases.main.MainActivity
import com.here.mobility.catbus.widget.ride.new_cards.NewRideCardView
import com.here.mobility.stubs.server.StandIns
import com.here.mobility.stubs.server.Tokens
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * The app as its user runs it: signed up on the stand-ins through its own sign-up steps, then
 * started from MainActivity; what its screens show.
 */
class RidesApp(private val standIns: StandIns) {
    val app: Application = ApplicationProvider.getApplicationContext()
    val kodein: Kodein get() = (app as KodeinAware).kodein
    lateinit var activity: ActivityController<MainActivity>

    /**
     * Signs the phone up as the sign-up screens' interactor does: sign-up, the SDK's SMS, its PIN, the
     * profile;
     * then terms and name as their screens record them.
     */
    fun signUp(phone: String) {
        val auth = kodein.instance<AuthRepository>()
        val number = auth.signup(phone).blockingGet().normalizedPhone
        kodein.instance<MobilitySdkRepository>().setAuthInfo()
        auth.requestVerificationSms(number).blockingGet()
        auth.authenticate(number, standIns.mobility.signIn.lastSms(number).text.takeLast(4)).blockingAwait()
        kodein.instance<ProfileRepository>().getProfile().blockingFirst()
        kodein.instance<SignUpStepsRepository>().run { onTermsAccepted(); onFullNameEntered() }
    }

    fun start(): RidesApp = apply { activity = Robolectric.buildActivity(MainActivity::class.java).setup() }

    val gate = Poi("p1", "Brandenburger Tor", Location(52.516275f, 13.377704f), "Pariser Platz 1, 10117 Berlin")
    val station = Poi("p3", "Berlin Hauptbahnhof", Location(52.525084f, 13.369402f), "Europaplatz 1, 10557 Berlin")
    val inTwoHours: LocalDateTime get() = Now.asLocalDateTime.plusHours(2).truncatedTo(ChronoUnit.MINUTES)

    /** A car ride of the signed-up user's, to their own public gathering at the station when seats are given. */
    fun offerRide(seats: Int? = null): UserRide {
        val gathering = seats?.let {
            kodein.instance<GatheringsRepository>().createGathering(GatheringContent.Info(title = "Lunch",
                startTime = inTwoHours.plusHours(1), endTime = inTwoHours.plusHours(2), poi = station,
                visibility = GatheringVisibility.PUBLIC), emptyList(), null).blockingGet()
        }
        return kodein.instance<RidesRepository>().createRide(RidePlan(gate, station, RideDepartureTime.NotNow(inTwoHours),
            if (seats != null) RidePlan.Visibility.Public(seats) else RidePlan.Visibility.Private(emptyList()), RideMode.Car,
            gathering?.let { RideGatheringId(it.info.id, RideDirection.TO) })).blockingGet()
    }

    /** Another user, signed up on the REST stand-in under a name; their bearer token. */
    fun otherUser(phone: String, name: String): String = Tokens.issue(Regex("\"user_id\":\"([^\"]+)\"")
        .find(call("POST", "signup", null, "{\"phone_number\":\"$phone\",\"full_name\":\"$name\"}"))!!.groupValues[1], 3600)

    /**
     * A car ride another user (signed up under the name) offers with free seats to their public
     * gathering at the station, leaving at the given time; its id.
     */
    fun othersRide(token: String, seats: Int, start: OffsetDateTime = OffsetDateTime.now().plusHours(2)): String {
        fun poi(p: Poi) = "{\"id\":\"${p.id}\",\"name\":\"${p.name}\",\"location\":{\"lat\":${p.location.lat},\"lng\":" +
            "${p.location.lng}},\"formatted_address\":\"${p.formattedAddress}\"}"
        call("POST", "gatherings", token, "{\"title\":\"Picnic\",\"poi\":${poi(station)},\"start_time\":\"${start.plusHours(1)}\"," +
            "\"visibility\":\"PUBLIC\"}")
        val gathering = standIns.rest.state.gatherings.values.last().id
        call("POST", "v3/rides", token, "{\"stops\":[{\"poi\":${poi(gate)}},{\"poi\":${poi(station)}}],\"start_time\":\"$start\"," +
            "\"sharable_ride\":{\"capacity\":$seats,\"ride_share_type\":\"RIDE_SHARE_TYPE_GATHERING_MEMBERS\"}," +
            "\"gathering\":{\"gathering_id\":\"$gathering\",\"gathering_direction\":\"TO\"}}")
        return standIns.rest.state.rides.values.last().id
    }

    /** A REST call to the stand-in as the given user; the answer's body. */
    fun call(method: String, path: String, token: String?, json: String? = null): String =
        OkHttpClient().newCall(Request.Builder().url(standIns.rest.baseUrl + path)
            .method(method, json?.let { RequestBody.create(MediaType.parse("application/json"), it) })
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build())
            .execute().use { it.body()!!.string() }

    fun <V : View> view(id: Int): V = activity.get().findViewById(id)

    /** The visible view under the screen whose text is the given one. */
    fun viewWithText(text: String, view: View? = screen?.view): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { viewWithText(text, view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /** The ride card on the list that shows the text. */
    fun card(text: String): View = generateSequence(viewWithText(text)) { it.parent as? View }
        .first { it is NewRideCardView }

    /** The list row (a recycler's child) that shows the text. */
    fun row(text: String): View = generateSequence(viewWithText(text)) { it.parent as? View }
        .first { it.parent is RecyclerView }

    /** The texts of the shown dialog. */
    fun dialogTexts(): List<String> = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.let { texts(it.window?.decorView) }.orEmpty()

    /** Presses the shown dialog's button. */
    fun pressDialog(button: Int = DialogInterface.BUTTON_POSITIVE) {
        until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    }

    /** The screen on top of the main container. */
    val screen: Fragment? get() = activity.get().supportFragmentManager.findFragmentById(R.id.container_main)

    /** Every text shown under the view. */
    fun texts(view: View? = screen?.view): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper until the condition holds (network calls run on their own threads). */
    fun until(condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
