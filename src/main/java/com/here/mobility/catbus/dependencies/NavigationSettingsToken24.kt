/*
 * Fixes NavigationSettings as a Kodein type key that survives generic erasure.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.navigation.maneuvers.NavigationSettings

internal class NavigationSettingsToken24 : TypeReference<NavigationSettings>()
