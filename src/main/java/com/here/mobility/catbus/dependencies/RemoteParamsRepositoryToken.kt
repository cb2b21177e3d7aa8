package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.model.RemoteParamsRepository

/**
 * Lookup key for RemoteParamsRepository, requested with a null second argument.
 */
internal class RemoteParamsRepositoryToken : t<RemoteParamsRepository>()
