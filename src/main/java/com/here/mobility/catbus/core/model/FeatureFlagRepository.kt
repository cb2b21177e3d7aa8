package com.here.mobility.catbus.core.model

import com.here.mobility.catbus.core.utils.SchedulerProvider
import io.reactivex.disposables.Disposable

/**
 * Flags are read through functions. Remote values can refresh after initialize, so
 * callers should not assume a flag stays the same between reads.
 */
interface FeatureFlagRepository {
    /**
     * This method is called once the application is started
     */
    fun initialize()

    /**
     * This method is called whenever the remote config values are refreshed
     */
    fun onRemoteParamInitalized()

    /**
     * Observes if the application is in the supported list of versions.
     * If we detect a not supported version we notify the user
     *
     * @param schedulerProvider The scheduler provider of the application
     * @param onNotSupported A callback to be invoked once we detect that the version is no longer valid
     * @return [Disposable] of the subscription of this method
     */
    fun onVersionNotSupported(schedulerProvider: SchedulerProvider, onNotSupported: () -> Unit): Disposable

    /**
     * @return true if the application should behave according to the city chosen by the user
     */
    fun checkCountryForTaxiOrders(): Boolean

    /**
     * Each call can return the flag's current value.
     */
    fun isEtaLiveTrackerEnabled(): Boolean

    /**
     * @return seconds to refresh ETA update
     */
    fun getEtaLiveTrackerPollingSeconds(): Long

    /**
     * This value is in minutes, while etaLiveTrackerPollingSeconds is in seconds. Convert one of
     * them before comparing the two.
     */
    fun getEtaUpdateMinDeltaMinutes(): Long

    /**
     * @return true if the application should enable taxi orders feature
     * If the [checkCountryForTaxiOrders] returns false then this flag is not taken into account
     */
    fun allowTaxiOrders(): Boolean

    /**
     * @return true if the application should enable using the latest version of the mobility map sdk.
     * If false then the application will run in legacy mode
     */
    fun useMobilityMap(): Boolean

    /**
     * @return true if the application should include an experience to choose transportation options in rides screen
     */
    fun isTransportOptionsInRidesEnabled(): Boolean

    /**
     * @return true if the application should show the user an option to share a single gathering
     */
    fun isSharingPrivateGatheringEnabled(): Boolean

    /**
     * @return true if the application should enable viewing gathering occurrences online when planning rides
     */
    fun isGatheringOccurrenceEnabled(): Boolean

    /**
     * @return true if the application should enable public transport option in ride planning
     */
    fun isPublicTransportationEnabled(): Boolean

    /**
     * @return true if the application should enable "Your gathering about to start" section in search suggestions
     */
    fun isYourGatheringsSearchSuggestionEnabled(): Boolean
}
