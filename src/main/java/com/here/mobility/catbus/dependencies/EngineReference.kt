/*
 * Type token for looking up the bound Engine, which several factories here share.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.navigation.Engine

internal class EngineReference : TypeReference<Engine>()
