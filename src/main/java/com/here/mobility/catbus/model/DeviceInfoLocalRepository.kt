/*
 * Reports device and app details from the platform's locale and build values, and reads the device
 * id from the Amplitude analytics singleton.
 */
package com.here.mobility.catbus.model

import android.os.Build
import com.amplitude.api.Amplitude
import com.here.mobility.catbus.core.model.DeviceInfoRepository
import java.util.Locale

class DeviceInfoLocalRepository : DeviceInfoRepository {

    override val locale: String
        get() = Locale.getDefault().run { Locale(language, country).toString() }

    override val appVersion: String
        get() = "1.4.14-1601 "

    override val deviceOsVersion: String
        get() = Build.VERSION.RELEASE

    override val deviceManufacturer: String
        get() = Build.MANUFACTURER

    override val deviceModel: String
        get() = Build.MODEL

    override val deviceId: String
        get() = Amplitude.getInstance().deviceId

}
