/*
 * Captures RemoteParamsRepository as the Kodein key for the taxi planner's remote parameters
 * lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.RemoteParamsRepository

internal class TaxiPlannerRemoteParamsRepositoryToken : TypeReference<RemoteParamsRepository>()
