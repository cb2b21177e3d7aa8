package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.model.RemoteParamsRepository

/**
 * Declares nothing beyond fixing the type argument to RemoteParamsRepository.
 */
class RemoteParamsRepositoryBinding19 : t<RemoteParamsRepository>()
