package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.model.users.DeviceLocalContactRepository

/**
 * Final and empty; DeviceLocalContactRepository is the only thing this class declares.
 */
internal class DependenciesKtApplicationDependencies1_Singleton52 : t<DeviceLocalContactRepository>()
