package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.model.network.authentication.RefreshService

/**
 * Key typed RefreshService, passed directly as the last NetworkFactory argument.
 */
class NetworkRefreshServiceToken : t<RefreshService>()
