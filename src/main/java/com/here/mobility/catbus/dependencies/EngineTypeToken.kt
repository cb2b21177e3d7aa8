package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.navigation.Engine

// Type token for looking up the Engine binding.
internal class EngineTypeToken : TypeReference<Engine>()
