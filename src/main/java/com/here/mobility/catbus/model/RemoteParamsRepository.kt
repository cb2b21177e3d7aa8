package com.here.mobility.catbus.model

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.here.mobility.catbus.framework.logW
import com.here.mobility.catbus.utils.ImageResizeConfigurationData
import com.here.mobility.catbus.utils.ProfileImageConfigutation

/**
 * Gets and parses configurable parameters from Firebase Remote Config.
 */
class RemoteParamsRepository(private val firebaseRemoteConfig: FirebaseRemoteConfig) {

    /**
     * Built on first use, so only profileUploadConfiguration pays for creating the Gson instance.
     */
    private val gson by lazy { Gson() }

    /**
     * Default [RecurrenceSpecification.Repeat.RepeatForm.endOnDay] value for the
     * [GatheringNotification.RepeatGatheringNotification].
     * In months, from the date of creation.
     */
    fun recurrenceRepeatEndDefaultMonths(): Long {
        // The key literals in this class repeat the RemoteParamKeys constants and must stay equal
        // to them.
        return firebaseRemoteConfig.getLong("recurrence_repeat_end_default_months")
    }

    /**
     * Maximum [RecurrenceSpecification.Repeat.RepeatForm.endOnDay] value for the
     * [GatheringNotification.RepeatGatheringNotification].
     * In months, from the date of creation.
     */
    fun recurrenceRepeatEndMaxMonths(): Long {
        return firebaseRemoteConfig.getLong("recurrence_repeat_end_max_months")
    }

    /**
     * [ProfileImageConfigutation] which determines how profile images should be uploaded.
     */
    fun profileUploadConfiguration(): ProfileImageConfigutation {
        val rawJsonAsString = firebaseRemoteConfig.getString("profile_upload_configuration")
        // Gson returns null for a null or empty string, and that null selects the fallback below.
        val config = gson.fromJson(rawJsonAsString, ImageResizeConfigurationData::class.java)
                ?: defaultProfileUploadConfiguration()
        return ProfileImageConfigutation(config)
    }

    private fun defaultProfileUploadConfiguration(): ImageResizeConfigurationData {
        // Logged on every call that falls back, not only the first.
        logW(this, "profile upload configuration: using fallback")
        // Fallback is 1200 x 1200 at quality 100.
        return ImageResizeConfigurationData(
                quality = DEFAULT_PROFILE_IMAGE_QAULITY,
                imageHeight = DEFAULT_PROFILE_IMAGE_HEIGHT,
                imageWidth = DEFAULT_PROFILE_IMAGE_WIDTH
        )
    }

    /**
     * JSON encoded response of the mocked taxis api.
     * Null if no mocked response defined.
     */
    fun getMockedTaxisResponse(): String? {
        // A blank or whitespace-only value counts as no mock and gives null.
        return firebaseRemoteConfig.getString("mock_taxi_response")
                .takeUnless { it.isNullOrBlank() }
    }

    /**
     * [Int] Default count of passengers / seats for newly created vehicles.
     */
    fun defaultVehicleCapacity(): Int {
        // toInt keeps only the low 32 bits, so a value out of Int range wraps, e.g. 4294967297
        // becomes 1.
        return firebaseRemoteConfig.getLong("default_vehicle_capacity").toInt()
    }

    /**
     * Radius to fetch nearby gatherings, in meters.
     */
    fun nearbyGatheringsMaximumDistance(): Int {
        // The result is a radius in meters.
        return firebaseRemoteConfig.getLong("nearby_gatherings_maximum_distance").toInt()
    }

    /**
     * From when to filter out gatherings on the Explore tab (in hours, past the gathering's start time).
     */
    fun gatheringsExploreDisplayDurationHoursAfterStartTime(): Long {
        return firebaseRemoteConfig.getLong("gatherings_explore_display_duration_hours_after_start_time")
    }

    /**
     * From when to filter out gatherings on the "Your Gatherings" tab (in hours, past the gathering's start time).
     */
    fun gatheringsMyDisplayDurationHoursAfterStartTime(): Long {
        return firebaseRemoteConfig.getLong("gatherings_my_display_duration_hours_after_start_time")
    }

    /**
     * How far can an user be from an ongoing ride in order to see the live locations of its passengers
     *
     * In meters, from the ride's starting point.
     */
    fun maxStartpointDistanceInMeters(): Int {
        // Narrowed to Int the same way as defaultVehicleCapacity.
        return firebaseRemoteConfig.getLong("maximum_starting_point_distance_in_meters").toInt()
    }

    /**
     * How close to destination should the ride be marked as completed.
     *
     * In meters, from the destination point, considers that user reached the drop off spot.
     */
    fun rideCompletedToleranceMeters(): Int {
        return firebaseRemoteConfig.getLong("ride_completed_tolerance_meters").toInt()
    }

    /**
     * How long taxi rides should be displayed after their completion so that the participants can review the ride.
     */
    fun additionalHoursToDisplayCompletedTaxiRides(): Int {
        // Hours, narrowed to Int like the other count and distance values.
        return firebaseRemoteConfig.getLong("additional_hours_to_display_completed_taxi_rides").toInt()
    }
}
