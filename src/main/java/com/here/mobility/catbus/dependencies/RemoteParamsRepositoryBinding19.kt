/*
 * Captures RemoteParamsRepository as a Kodein key, created per lookup by
 * RemoteParamsRepositoryFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.RemoteParamsRepository

internal class RemoteParamsRepositoryBinding19 : TypeReference<RemoteParamsRepository>()
