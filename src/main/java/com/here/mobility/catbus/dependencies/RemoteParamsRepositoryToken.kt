/*
 * Typed RemoteParamsRepository key, resolved untagged as the third RidesInteractor argument.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.RemoteParamsRepository

internal class RemoteParamsRepositoryToken : TypeReference<RemoteParamsRepository>()
