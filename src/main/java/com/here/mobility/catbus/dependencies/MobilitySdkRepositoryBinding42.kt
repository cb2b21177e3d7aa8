/*
 * Kodein token for MobilitySdkRepository, serving as both its binding key and singleton type.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.MobilitySdkRepository

internal class MobilitySdkRepositoryBinding42 : TypeReference<MobilitySdkRepository>()
