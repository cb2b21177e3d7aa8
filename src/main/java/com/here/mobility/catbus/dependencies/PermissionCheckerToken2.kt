/*
 * Fixes PermissionChecker as a Kodein type key that survives generic erasure.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.framework.PermissionChecker

internal class PermissionCheckerToken2 : TypeReference<PermissionChecker>()
