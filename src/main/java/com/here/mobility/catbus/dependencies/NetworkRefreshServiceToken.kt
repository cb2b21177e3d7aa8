package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.model.network.authentication.RefreshService

/**
 * Key typed RefreshService, passed directly as the last NetworkFactory argument.
 */
internal class NetworkRefreshServiceToken : t<RefreshService>()
