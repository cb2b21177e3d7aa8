package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.users.ProfileRepository

/**
 * Fixes ProfileRepository as the type argument of t.
 */
internal class RideProfileRepositoryType : t<ProfileRepository>()
