package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.framework.PermissionViewModel

/**
 * Subclassing keeps PermissionViewModel in the generic superclass signature despite erasure.
 */
internal class MainActivityDependencies1_4Instance : t<PermissionViewModel>()
