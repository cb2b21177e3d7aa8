package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.model.network.NetworkFactory

/**
 * Empty subclass whose only content is the NetworkFactory type argument.
 */
class NetworkFactoryLookup9 : t<NetworkFactory>()
