/*
 * Captures RecentsRepository as a Kodein key, created per lookup by
 * DeviceRecentsRepositoryBinding.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.places.RecentsRepository

internal class RecentsRepositoryBinding47 : TypeReference<RecentsRepository>()
