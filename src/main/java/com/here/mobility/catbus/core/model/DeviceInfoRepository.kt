/*
 * Read-only, non-null string properties describing the device, its locale and the app version.
 */
package com.here.mobility.catbus.core.model

interface DeviceInfoRepository {
    val locale: String
    val appVersion: String
    val deviceId: String
    val deviceModel: String
    val deviceManufacturer: String
    val deviceOsVersion: String
}
