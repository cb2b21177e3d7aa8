/*
 * Type token that carries DeviceInfoLocalRepository so Kodein can match its binding by type.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.DeviceInfoLocalRepository

internal class DependenciesKtApplicationDependencies1_Singleton66 : TypeReference<DeviceInfoLocalRepository>()
