package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.navigation.Engine

// Type token for looking up the Engine binding.
internal class EngineTypeToken : t<Engine>()
