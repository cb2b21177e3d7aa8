/*
 * Type token for resolving the MobilitySdkRepository binding, which is used when building the
 * AuthenticationService.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.MobilitySdkRepository

internal class MobilitySdkRepositoryReference : TypeReference<MobilitySdkRepository>()
