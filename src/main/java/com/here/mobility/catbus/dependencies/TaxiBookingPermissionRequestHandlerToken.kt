package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.framework.PermissionRequestHandler

/**
 * Same PermissionRequestHandler type argument as ContactsPermissionRequestHandlerToken, but a
 * distinct class.
 */
internal class TaxiBookingPermissionRequestHandlerToken : t<PermissionRequestHandler>()
