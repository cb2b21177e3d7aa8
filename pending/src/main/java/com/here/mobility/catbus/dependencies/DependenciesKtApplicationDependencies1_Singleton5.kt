package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.model.network.NetworkFactory

/**
 * NetworkFactory is recorded in the supertype, so erasure does not drop it.
 */
class DependenciesKtApplicationDependencies1_Singleton5 : t<NetworkFactory>()
