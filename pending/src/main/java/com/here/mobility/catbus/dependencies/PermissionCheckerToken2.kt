package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.framework.PermissionChecker

/**
 * Read with a null tag; PermissionChecker is bound into the supertype.
 */
class PermissionCheckerToken2 : t<PermissionChecker>()
