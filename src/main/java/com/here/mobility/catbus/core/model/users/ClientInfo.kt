package com.here.mobility.catbus.core.model.users

import com.here.mobility.catbus.core.data.Location
import com.squareup.moshi.Json

/**
 * Metadata about the client (phone) the user is interacting with Catbus
 * @param deviceId : Identifier of the device
 * @param deviceModel : Device model name
 * @param appVersion : Version of the app
 * @param locale : Locale of the device
 * @param location : Location of the device
 * @param deviceOsVersion : OS version of the device
 * @param deviceManufacturer : Device's brand manufacturer
 */
data class ClientInfo(
    @Json(name = "device_id")
    val deviceId: String,
    @Json(name = "device_model")
    val deviceModel: String,
    @Json(name = "app_version")
    val appVersion: String,
    @Json(name = "locale")
    val locale: String,
    @Json(name = "location")
    val location: Location?,
    @Json(name = "device_os_version")
    val deviceOsVersion: String,
    @Json(name = "device_manufacturer")
    val deviceManufacturer: String
)
