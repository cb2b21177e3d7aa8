package com.here.mobility.catbus.model

/**
 * Remote Config keys for app behaviour.
 * @see RemoteParamKeys for configurable parameters.
 */
internal object RemoteKeys {

    /**
     * [Boolean] Should use mobility map.
     */
    const val USE_MOBILITY_MAP = "use_mobility_map"

    /**
     * [Boolean] Should display public transit in explore mode maps.
     */
    const val IS_PUBLIC_TRANSIT_ENABLED = "is_public_transit_enabled"

    /**
     * Key for remote config flag which determines whether Gatherings is enabled
     */
    const val IS_GATHERING_OCCURENCES_ENABLED = "is_gathering_occurrences_enabled"

    /**
     * [Boolean] key for checking if app is allowed to show taxi functionalities to users.
     */
    const val ALLOW_TAXI_ORDERS_KEY = "is_taxi_ordering_enabled"

    /**
     * [Boolean] Flag for showing the in-ride suggestion menu.
     * Whether the in-ride suggestion overlay menu (transportation options and navigation options)
     * should be available to the user. This feature will be displayed throughout ride cycle, unlike
     * the standard navigation overlay (with turn-by-turn instructions) which is only available when
     * navigation is actually in progress.
     */
    const val TRANSPORT_OPTIONS_IN_RIDE = "is_transportation_options_enabled"

    /**
     * [Boolean] Should display private gatherings to users and allow editing / creating /
     * sharing private gatherings.
     */
    const val IS_SHARING_PRIVATE_GATHERING_ENABLED = "is_sharing_private_gathering_enabled"

    /**
     * [Boolean] Should show the same-country validation alert for taxi orders.
     */
    const val TAXI_ORDER_VALIDATE_SAME_COUNTRY = "taxi_validate_country_alert"

    /**
     * [Boolean] Should we enable the your gatherings search suggestion.
     */
    const val IS_YOUR_GATHERINGS_SEARCH_SUGGESTION_ENABLED = "is_your_gatherings_search_suggestion_enabled"

    /**
     * [Boolean] Should we enable live-tracking ETA feature of CatBus
     */
    const val IS_ETA_LIVE_TRACKER_ENABLED = "is_eta_live_tracker_enabled"

    /**
     * [Long] How often should we poll for an ETA for the live tracker feature
     */
    const val ETA_LIVE_TRACKER_POLLING_SECONDS = "live_eta_tracking_polling_time_seconds"

    /**
     * [Int] Minimum difference (in minutes) which should trigger an ETA update.
     */
    const val ETA_UPDATE_MIN_DELTA_MINUTES = "eta_update_min_delta_minutes"

    /**
     * [Int] Minimum supported version of the app which is written as a version code in
     * the remote config and used to trigger the "Update your app" dialog.
     */
    const val MIN_SUPPORTED_VERSION_CODE = "force_update_min_version"
}
