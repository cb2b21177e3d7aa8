package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.core.model.DeviceInfoRepository

/**
 * Fixes DeviceInfoRepository as the type argument of t.
 */
class ProfileDeviceInfoRepositoryType : t<DeviceInfoRepository>()
