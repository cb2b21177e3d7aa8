/*
 * Typed RidesRepository key, resolved untagged as the first RidesInteractor argument.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.rides.RidesRepository

internal class RidesRepositoryToken : TypeReference<RidesRepository>()
