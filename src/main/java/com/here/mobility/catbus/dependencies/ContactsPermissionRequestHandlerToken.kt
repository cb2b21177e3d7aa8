/*
 * Captures PermissionRequestHandler as a Kodein type key for the contacts interactor lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.framework.PermissionRequestHandler

internal class ContactsPermissionRequestHandlerToken : TypeReference<PermissionRequestHandler>()
