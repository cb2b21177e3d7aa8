/*
 * Captures PermissionChecker as a Kodein key, created per lookup by
 * CompatPermissionCheckerBinding.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.framework.PermissionChecker

internal class PermissionCheckerBinding52 : TypeReference<PermissionChecker>()
