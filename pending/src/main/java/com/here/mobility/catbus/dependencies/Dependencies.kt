package com.here.mobility.catbus.dependencies

import androidx.lifecycle.u
import androidx.lifecycle.v

import com.e.a.a.g
import com.here.mobility.catbus.core.model.UserStorage
import com.here.mobility.catbus.core.model.invites.InviteesAdapter
import com.here.mobility.catbus.core.model.rides.UserRidesAdapter
import com.here.mobility.catbus.model.network.LocalDateTimeTypeAdapter
import com.here.mobility.catbus.model.network.LocationTypeAdapter
import com.squareup.moshi.kotlin.reflect.a_2
import com.squareup.moshi.p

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

val applicationDependencies = g.g_2(true) {}
val mainActivityDependencies = g.g_2(true) {}

/**
 * createInstance is crossinline because it runs inside the anonymous object, not in this
 * function's body.
 */
inline fun <reified VM : u> providerFactory(
    crossinline createInstance: () -> VM
): v.b_2 {
    return object : v.b_2 {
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
    return p.a_2()
        .a(InviteesAdapter())
        .a(UserRidesAdapter(userStorage))
        .a(LocalDateTimeTypeAdapter())
        .a(LocationTypeAdapter())
        .a(a_2())
        .a()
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
