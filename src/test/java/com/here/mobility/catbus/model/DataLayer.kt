package com.here.mobility.catbus.model

import android.app.Application
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.here.mobility.catbus.analytics.AmplitudeAnalyticsSink
import com.here.mobility.catbus.analytics.AppsflyerAnalyticsSink
import com.here.mobility.catbus.analytics.BrazeAnalyticsSink
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.TokenStorage
import com.here.mobility.catbus.core.model.invites.InviteesAdapter
import com.here.mobility.catbus.core.model.rides.UserRidesAdapter
import com.here.mobility.catbus.core.utils.AndroidSchedulerProvider
import com.here.mobility.catbus.coretesting.model.FakeTokenRefresher
import com.here.mobility.catbus.model.gatherings.SmartGatheringsRepository
import com.here.mobility.catbus.model.network.HttpErrorInterceptor
import com.here.mobility.catbus.model.network.LocalDateTimeTypeAdapter
import com.here.mobility.catbus.model.network.LocationTypeAdapter
import com.here.mobility.catbus.model.network.NetworkFactory
import com.here.mobility.catbus.model.network.authentication.AuthenticationInterceptor
import com.here.mobility.catbus.model.network.authentication.RefreshService
import com.here.mobility.catbus.model.rides.SmartRidesRepository
import com.here.mobility.catbus.api.AppEnvironment
import com.here.mobility.catbus.core.model.gatherings.GatheringApi
import com.here.mobility.catbus.core.model.groups.GroupsApi
import com.here.mobility.catbus.core.model.invites.InviteesApi
import com.here.mobility.catbus.core.model.rides.RidesApi
import com.here.mobility.catbus.core.model.users.ProfileApi
import com.here.mobility.stubs.server.RestServer
import com.here.mobility.stubs.server.Tokens
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * The app's data layer built the way the factories of catbus/dependencies build it, against the
 * REST stand-in on the settings' port. The user signs up there; the sign-in's bearer token comes
 * from the shared token registry, and refreshes through the app's FakeTokenRefresher.
 */
class DataLayer(val app: Application) {
    init {
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:0:android:0").build())
        }
    }

    val server = RestServer().start()
    val userId = try { signUp("+4915100000001") } catch (e: Exception) { server.stop(); throw e }
    var token = Tokens.issue(userId, 3600)
    val tokenStorage = object : TokenStorage { override val token get() = this@DataLayer.token }
    val tokenRefresher = FakeTokenRefresher()

    val analytics = DispatchingAnalyticsRepository(
        SharedPreferencePersistence(app.getSharedPreferences("analytics", Context.MODE_PRIVATE)),
        AmplitudeAnalyticsSink(app, AppsflyerAnalyticsSink(app), BrazeAnalyticsSink(app)),
        AppsflyerAnalyticsSink(app), BrazeAnalyticsSink(app))
    val userStorage = LocalUserStorage(SharedPreferencePersistence(app.getSharedPreferences("authentication", Context.MODE_PRIVATE)))
        .apply { saveUser(User(this@DataLayer.userId)) }
    val moshi: Moshi = Moshi.Builder().add(InviteesAdapter()).add(UserRidesAdapter(userStorage)).add(LocalDateTimeTypeAdapter())
        .add(LocationTypeAdapter()).add(KotlinJsonAdapterFactory()).build()
    val networkFactory = NetworkFactory(moshi, HttpErrorInterceptor(analytics), AuthenticationInterceptor(tokenStorage),
        RefreshService(tokenStorage, tokenRefresher))

    val storeProvider = AppEnvironment.mobility.gatheringsUrl.let { baseUrl ->
        StoreProvider(StoreCacheInterceptor.Factory(
            networkFactory.createApi(GatheringApi::class.java, baseUrl),
            networkFactory.createApi(RidesApi::class.java, baseUrl),
            networkFactory.createApi(InviteesApi::class.java, baseUrl),
            networkFactory.createApi(GroupsApi::class.java, baseUrl),
            networkFactory.createApi(ProfileApi::class.java, baseUrl)
        ), RemoteParamsRepository(FireBaseFeatureFlagRepository.createFireBaseConfig(app)), AndroidSchedulerProvider())
    }
    val rides = SmartRidesRepository(storeProvider.storeCacheInterceptor, storeProvider.storeCacheInterceptor,
        storeProvider.rideItemStore, storeProvider.rideQueryStore)
    val gatherings = SmartGatheringsRepository(storeProvider.storeCacheInterceptor, storeProvider.gatheringImagesStore,
        storeProvider.gatheringItemStore, storeProvider.gatheringQueryStore)

    /** Signs a phone up on the stand-in as the app's sign-up does (POST signup); its user id. */
    fun signUp(phone: String): String = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "signup")
        .post(RequestBody.create(MediaType.parse("application/json"), "{\"phone_number\":\"$phone\"}")).build())
        .execute().use { Regex("\"user_id\":\"([^\"]+)\"").find(it.body()!!.string())!!.groupValues[1] }

    fun stop() = server.stop()
}
