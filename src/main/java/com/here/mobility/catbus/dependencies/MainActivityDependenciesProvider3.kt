/*
 * Captures PermissionInteractor<out LocalContactRepository> as a runtime type key, with the out
 * projection kept as part of that captured type.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.users.LocalContactRepository

internal class MainActivityDependenciesProvider3 : TypeToken<PermissionInteractor<out LocalContactRepository>>()
