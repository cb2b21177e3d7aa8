package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.RemoteParamsRepository

/**
 * Fixes RemoteParamsRepository as the type argument of TypeReference.
 */
internal class ProfileRemoteParamsRepositoryType : TypeReference<RemoteParamsRepository>()
