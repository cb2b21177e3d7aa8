/*
 * Type token that carries MpaGeocoderRepository so Kodein can match its binding by type.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.MpaGeocoderRepository

internal class DependenciesKtApplicationDependencies1_Singleton46 : TypeReference<MpaGeocoderRepository>()
