package com.here.mobility.catbus.dependencies

import androidx.lifecycle.ViewModel as u
import androidx.lifecycle.ViewModelProvider as v

import com.github.salomonbrys.kodein.Kodein as g
import com.here.mobility.catbus.core.model.UserStorage
import com.here.mobility.catbus.core.model.invites.InviteesAdapter
import com.here.mobility.catbus.core.model.rides.UserRidesAdapter
import com.here.mobility.catbus.model.network.LocalDateTimeTypeAdapter
import com.here.mobility.catbus.model.network.LocationTypeAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as a_2
import com.squareup.moshi.Moshi as p

/**
 * Several values match TAG_ constants below, but they are separate constants, so editing one never
 * changes the other.
 */
private const val ONBOARDING_SHARED_PREF_NAME = "onboarding"
private const val MOBILITY_SDK_SHARED_PREF_NAME = "mobilitySdk"
private const val AUTH_SHARED_PREF_NAME = "authentication"
private const val RECENTS_SHARED_PREF_NAME = "recents"
private const val LOCATION_SHARED_PREF_NAME = "location"
private const val ANALYTICS_SHARED_PREF_NAME = "analytics"
private const val FEATURE_FLAGS_SHARED_PREF_NAME = "featureFlags"

val applicationDependencies = g.Module(true) {}
val mainActivityDependencies = g.Module(true) {}

/**
 * createInstance is crossinline because it runs inside the anonymous object, not in this
 * function's body.
 */
inline fun <reified VM : u> providerFactory(
    crossinline createInstance: () -> VM
): v.Factory {
    return object : v.Factory {
        /**
         * modelClass is ignored; each call runs createInstance anew, and the cast to T is
         * unchecked.
         */
        override fun <T : u> create(modelClass: Class<T>): T {
            return createInstance() as T
        }
    }
}

/**
 * Each call builds a new instance.
 */
fun createMoshi(userStorage: UserStorage): p {
    return p.Builder()
        .add(InviteesAdapter())
        .add(UserRidesAdapter(userStorage))
        .add(LocalDateTimeTypeAdapter())
        .add(LocationTypeAdapter())
        .add(a_2())
        .build()
}

// Tags
const val TAG_APPLICATION_CONTEXT = "applicationContext"
/**
 * All tag values below are distinct.
 */
const val TAG_ONBOARDING = "onboarding"
const val TAG_LOCATION = "location"
const val TAG_RECENTS = "recents"
const val TAG_ANALYTICS = "analytics"
const val TAG_AUTH = "auth"
const val TAG_FRONT_SCHEDULER = "front"
const val TAG_FETAURE_FLAGS = "featureFlags"
const val TAG_SETTINGS = "settings"
const val TAG_BRAZE_SINK = "brazeSink"
const val TAG_AMPLITUDE_SINK = "amplitudeSink"
const val TAG_APPSFLYER_SINK = "appsflyerSink"
const val TAG_MOBILITY_SDK = "mobilitySdk"
