package com.here.mobility.catbus.dependencies

import com.e.a.a.TypeReference
import com.here.mobility.navigation.Engine

/**
 * Subclass fixes Engine as the runtime type key for Instance lookups.
 */
internal class EngineReference : TypeReference<Engine>()
