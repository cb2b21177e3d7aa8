package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.framework.PermissionRequestHandler

/**
 * Fixes PermissionRequestHandler as the type argument of TypeReference.
 */
internal class RoutePermissionRequestHandlerType : TypeReference<PermissionRequestHandler>()
