/*
 * Typed MobilitySdkRepository key, resolved untagged as the second RidesInteractor argument.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.MobilitySdkRepository

internal class MobilitySdkRepositoryToken : TypeReference<MobilitySdkRepository>()
