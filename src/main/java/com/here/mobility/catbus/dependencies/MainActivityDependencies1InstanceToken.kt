/*
 * Captures MobilitySdkRepository as a runtime type, used by the taxi routing factory to look up
 * its repository.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.core.model.MobilitySdkRepository

internal class MainActivityDependencies1InstanceToken : TypeToken<MobilitySdkRepository>()
