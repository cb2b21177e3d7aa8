package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.framework.PermissionRequestHandler

/**
 * Fixes PermissionRequestHandler as the type argument of t.
 */
internal class RoutePermissionRequestHandlerType : t<PermissionRequestHandler>()
