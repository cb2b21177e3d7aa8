package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.DeviceInfoRepository

/**
 * Fixes DeviceInfoRepository as the type argument of TypeReference.
 */
internal class ProfileDeviceInfoRepositoryType : TypeReference<DeviceInfoRepository>()
