/*
 * Type token that carries the full PermissionViewModel type into Kodein bindings and lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.framework.PermissionViewModel

internal class MainActivityDependencies1_4Instance : TypeReference<PermissionViewModel>()
