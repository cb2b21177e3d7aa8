package com.here.mobility.catbus.usecases.rides

import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import com.here.mobility.catbus.model.DeviceMobilitySdkRepository
import com.here.mobility.catbus.model.MpaGeocoderRepository
import com.here.mobility.catbus.model.SharedPreferencePersistence
import com.here.mobility.catbus.model.network.authentication.RefreshService
import com.here.mobility.catbus.model.places.OnlinePlacesRepository
import com.here.mobility.catbus.usecases.rides.taxi.TaxiCancellationInteractor
import com.here.mobility.catbus.utils.MobilitySdkUtils
import com.here.mobility.catbus.utils.USER_ID_PREF_KEY
import com.here.mobility.navigation.MpaEngine
import com.here.mobility.sdk.core.R
import com.here.mobility.sdk.core.geo.LatLng
import com.here.mobility.sdk.core.log.EventsService
import com.here.mobility.sdk.core.log.LogService
import com.here.mobility.sdk.demand.BookingConstraints
import com.here.mobility.sdk.demand.PassengerDetails
import com.here.mobility.sdk.demand.Ride
import com.here.mobility.sdk.demand.RideOffersRequest
import com.here.mobility.sdk.demand.RideWaypoints
import com.here.mobility.sdk.demand.TaxiRideOffer
import com.here.mobility.standin.MobilityStandIns
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The mobility SDK stand-ins on the SDK's ports, and the app's SDK repository signed in on them as
 * the sign-up leaves it (the user's id stored, the phone verified by its PIN); taxis booked through it.
 */
class TaxiData(val rides: RidesData) {
    private val app = rides.data.app
    val standIns: MobilityStandIns = app.resources.let { res ->
        val auth0 = res.getString(R.string.auth0_hostname_prod)
        MobilityStandIns.start(res.getInteger(R.integer.default_endpoint_port), auth0.substringAfter(':').toInt())
    }
    private val persistence = SharedPreferencePersistence(app.getSharedPreferences("authentication", 0))
        .apply { putString(USER_ID_PREF_KEY, rides.data.userId) }
    val sdk = DeviceMobilitySdkRepository(MobilitySdkUtils(persistence), RefreshService(rides.data.tokenStorage,
        rides.data.tokenRefresher), persistence, rides.schedulers,
        MpaGeocoderRepository(app, MpaEngine(), OnlinePlacesRepository(rides.data.networkFactory), Schedulers.io()))
    val cancellation = TaxiCancellationInteractor(sdk, rides.data.analytics, rides.data.rides, rides.schedulers)

    init {
        // The SDK's record services run in its own process on a device; here they are bound as the system would.
        val events = Robolectric.setupService(EventsService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, EventsService::class.java),
            ComponentName(app, EventsService::class.java), events.onBind(null))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, LogService::class.java),
            ComponentName(app, LogService::class.java), Messenger(Handler(Looper.getMainLooper())).binder)
        sdk.init(app)
        sdk.setAuthInfo()
        sdk.sendVerificationSms(PHONE).blockingAwait()
        sdk.verifyPhoneNumber(PHONE, standIns.signIn.lastSms(PHONE).text.takeLast(4)).blockingAwait()
    }

    /** A taxi from the Brandenburger Tor to Alexanderplatz for one passenger, booked on the first offer. */
    fun bookTaxi(): Ride {
        val offers = sdk.fetchRideOffers(RideOffersRequest.builder()
            .setRideWaypoints(RideWaypoints.create(LatLng.fromDegrees(52.516275, 13.377704), LatLng.fromDegrees(52.521918, 13.413215)))
            .setConstraints(BookingConstraints.create(1, 0)).build()).blockingFirst()
        return sdk.bookTaxi((offers.first() as TaxiRideOffer).offerId, PassengerDetails.builder().setName("Ada").setPhoneNumber(PHONE).build())
            .blockingFirst()
    }

    fun stop() = standIns.stop()

    companion object {
        const val PHONE = "+4915100000001"
    }
}
