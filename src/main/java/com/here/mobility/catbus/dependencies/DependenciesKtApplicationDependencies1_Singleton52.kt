/*
 * Captures DeviceLocalContactRepository as a runtime type key, since generics are otherwise erased
 * on the JVM.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.users.DeviceLocalContactRepository

internal class DependenciesKtApplicationDependencies1_Singleton52 : TypeReference<DeviceLocalContactRepository>()
