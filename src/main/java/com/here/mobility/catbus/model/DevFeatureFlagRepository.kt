/*
 * Reads feature flags and numeric settings from Firebase Remote Config, logging each value it
 * reads. The use_mobility_map flag is also copied into a Persistence cache once remote values are
 * initialised, so later reads come from the cache and default to true before any copy exists. The
 * same initialisation runs a minimum-version check whose result is pushed into a BehaviorSubject
 * that onVersionNotSupported subscribers listen to.
 */
package com.here.mobility.catbus.model

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.framework.logD
import com.here.mobility.catbus.framework.logE
import io.reactivex.subjects.BehaviorSubject

class DevFeatureFlagRepository(override val firebaseRemoteConfig: FirebaseRemoteConfig,
                               private val featureFlagCache: Persistence) : FireBaseFeatureFlagRepository() {

    /**
     * Starts as false so subscribers get a value immediately and no callback fires until a version
     * check pushes true.
     */
    private val forceUpdateSubject = BehaviorSubject.create<Boolean>().also { it.onNext(false) }

    override fun useMobilityMap(): Boolean =
        featureFlagCache.getBoolean("use_mobility_map", true)

    override fun isSharingPrivateGatheringEnabled(): Boolean =
        "is_sharing_private_gathering_enabled".isEnabled()

    override fun checkCountryForTaxiOrders(): Boolean =
        "taxi_validate_country_alert".isEnabled()

    override fun allowTaxiOrders(): Boolean =
        "is_taxi_ordering_enabled".isEnabled()

    /**
     * Must run after Remote Config has fetched values; until then the force-update subject stays
     * false and the cached map flag keeps its previous value.
     */
    override fun onRemoteParamInitalized() {
        checkIsCurrentVersionSupported()
        featureFlagCache.putBoolean("use_mobility_map", "use_mobility_map".isEnabled())
    }

    override fun isEtaLiveTrackerEnabled() =
        "is_eta_live_tracker_enabled".isEnabled()

    override fun getEtaLiveTrackerPollingSeconds() =
        "live_eta_tracking_polling_time_seconds".getLong()

    override fun getEtaUpdateMinDeltaMinutes() =
        "eta_update_min_delta_minutes".getLong()

    override fun isPublicTransportationEnabled(): Boolean = "is_public_transit_enabled".isEnabled()

    override fun isTransportOptionsInRidesEnabled(): Boolean = "is_transportation_options_enabled".isEnabled()

    private fun String.getLong() = firebaseRemoteConfig.getLong(this)
        .also {
        it.logD("$this long value is: $it")
    }

    /**
     * With the local code of 10414 and a remote minimum of 10500, 10414 < 10500 emits true and
     * triggers any onVersionNotSupported callback; a remote minimum of 10414 or lower emits false.
     */
    private fun checkIsCurrentVersionSupported() {
        val localVersionCode = 10414
        val minVersionRemote = firebaseRemoteConfig.getLong("force_update_min_version").toInt()

        forceUpdateSubject.onNext(localVersionCode < minVersionRemote)
    }

    /**
     * The filter drops false values, so the callback runs once for each true emitted while
     * subscribed, on the scheduler chosen through subscribeFront.
     */
    override fun onVersionNotSupported(schedulerProvider: SchedulerProvider, callback: () -> Unit) =
        forceUpdateSubject.filter { it }.subscribeFront(
            onNext = { callback.invoke() },
            onError = { logE(throwable = it) },
            schedulerProvider = schedulerProvider
        )

    override fun isYourGatheringsSearchSuggestionEnabled(): Boolean =
        "is_your_gatherings_search_suggestion_enabled".isEnabled()

    override fun isGatheringOccurrenceEnabled() =
        "is_gathering_occurrences_enabled".isEnabled()

    private fun String.isEnabled() =
        firebaseRemoteConfig.getBoolean(this)
            .also { it.logD("$this enabled: $it") }
}
