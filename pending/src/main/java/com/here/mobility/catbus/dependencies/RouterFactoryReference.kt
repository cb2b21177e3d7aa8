package com.here.mobility.catbus.dependencies

import com.e.a.a.TypeReference
import com.here.mobility.navigation.RouterFactory

/**
 * Subclass fixes RouterFactory as the runtime type key for Instance lookups.
 */
internal class RouterFactoryReference : TypeReference<RouterFactory>()
