package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.model.users.DeviceLocalContactRepository

/**
 * Final and empty; DeviceLocalContactRepository is the only thing this class declares.
 */
class DependenciesKtApplicationDependencies1_Singleton52 : t<DeviceLocalContactRepository>()
