package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.framework.PermissionRequestHandler

/**
 * Same type argument as TaxiBookingPermissionRequestHandlerToken, but a distinct class.
 */
class ContactsPermissionRequestHandlerToken : t<PermissionRequestHandler>()
