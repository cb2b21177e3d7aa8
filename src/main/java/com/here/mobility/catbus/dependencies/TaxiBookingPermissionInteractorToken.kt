/*
 * Names PermissionInteractor<out LocationRepository> as a Kodein key; the lookup must match this
 * projected generic type.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.base.PermissionInteractor

internal class TaxiBookingPermissionInteractorToken : TypeReference<PermissionInteractor<out LocationRepository>>()
