/*
 * Keeps the projected type PermissionInteractor<out LocationRepository> intact as a Kodein lookup
 * key, which a raw class cannot express.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.base.PermissionInteractor

internal class RoutePermissionInteractorType : TypeReference<PermissionInteractor<out LocationRepository>>()
