package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.model.RemoteParamsRepository

/**
 * Takes RemoteParamsRepository from the model package, not core.model like most others.
 */
internal class TaxiPlannerRemoteParamsRepositoryToken : t<RemoteParamsRepository>()
