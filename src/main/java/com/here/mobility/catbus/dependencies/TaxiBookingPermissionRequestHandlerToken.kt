/*
 * Captures PermissionRequestHandler, the same type as ContactsPermissionRequestHandlerToken, as a
 * Kodein key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.framework.PermissionRequestHandler

internal class TaxiBookingPermissionRequestHandlerToken : TypeReference<PermissionRequestHandler>()
