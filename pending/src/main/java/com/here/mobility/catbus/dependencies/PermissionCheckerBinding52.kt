package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.framework.PermissionChecker

/**
 * Declares nothing beyond fixing the type argument to PermissionChecker.
 */
class PermissionCheckerBinding52 : t<PermissionChecker>()
