package com.here.mobility.catbus.model

/**
 * Remote Config keys for app parameters (numbers, strings, json blocks, etc).
 * @see RemoteKeys for flags that control app behaviour.
 */
internal object RemoteParamKeys {

    /**
     * [Int] Default count of passengers / seats for newly created vehicles.
     */
    const val DEFAULT_VEHICLE_CAPACITY = "default_vehicle_capacity"

    /**
     * [Long] From when to filter out gatherings on the Explore tab (in hours, past the gathering's start time).
     */
    const val GATHERINGS_EXPLORE_DISPLAY_DURATION_HOURS_AFTER_START_TIME = "gatherings_explore_display_duration_hours_after_start_time"

    /**
     * [Long] From when to filter out gatherings on the "Your Gatherings" tab (in hours, past the gathering's start time).
     */
    const val GATHERINGS_MY_DISPLAY_DURATION_HOURS_AFTER_START_TIME = "gatherings_my_display_duration_hours_after_start_time"

    /**
     * [String] Mocked taxis response definition.
     */
    const val MOCK_TAXI_RESPONSE = "mock_taxi_response"

    /**
     * [Int] Max distance from the startpoint (in meters).
     */
    const val MAX_STARTPOINT_DISTANCE_IN_METERS = "maximum_starting_point_distance_in_meters"

    /**
     * [Int] Search gatherings footprint around the place.
     */
    const val NEARBY_GATHERINGS_MAXIMUM_DISTANCE = "nearby_gatherings_maximum_distance"

    /**
     * [String] JSON configuration for profile image uploads.
     */
    const val PROFILE_UPLOAD_CONFIGURATION = "profile_upload_configuration"

    /**
     * [Long] Default gatherings repeat end value in months
     */
    const val RECURRENCE_REPEAT_END_DEFAULT_MONTHS = "recurrence_repeat_end_default_months"

    /**
     * [Long] Maximum count of months when scheduling repeating gatherings.
     */
    const val RECURRENCE_REPEAT_END_MAX_MONTHS = "recurrence_repeat_end_max_months"

    /**
     * [Int] Ride is marked as finished when user gets in this area around its destination point.
     */
    const val RIDE_COMPLETED_TOLERANCE_METERS = "ride_completed_tolerance_meters"

    /**
     * [Int] How long (in hours) taxi rides should be displayed after their completion.
     */
    const val ADDITIONAL_HOURS_TO_DISPLAY_COMPLETED_TAXI_RIDES = "additional_hours_to_display_completed_taxi_rides"
}
