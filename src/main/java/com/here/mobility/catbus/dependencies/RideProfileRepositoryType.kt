package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.users.ProfileRepository

/**
 * Fixes ProfileRepository as the type argument of TypeReference.
 */
internal class RideProfileRepositoryType : TypeReference<ProfileRepository>()
