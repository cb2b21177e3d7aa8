package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.DeviceInfoRepository

/**
 * Fixes DeviceInfoRepository as the type argument of t.
 */
internal class ProfileDeviceInfoRepositoryType : t<DeviceInfoRepository>()
