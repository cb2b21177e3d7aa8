/*
 * Kodein type key for MobilitySdkRepository, subclassed so the generic type survives erasure.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.MobilitySdkRepository

internal class MobilitySdkRepositoryKey46 : TypeReference<MobilitySdkRepository>()
