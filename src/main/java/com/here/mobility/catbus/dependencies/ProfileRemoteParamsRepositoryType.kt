package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.model.RemoteParamsRepository

/**
 * Fixes RemoteParamsRepository as the type argument of t.
 */
internal class ProfileRemoteParamsRepositoryType : t<RemoteParamsRepository>()
