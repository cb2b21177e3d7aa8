/*
 * Names PermissionInteractor<out LocalContactRepository> as a Kodein lookup key; the out
 * projection is part of the captured type.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.users.LocalContactRepository

internal class ContactsPermissionInteractorToken : TypeReference<PermissionInteractor<out LocalContactRepository>>()
