package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.core.model.users.ProfileRepository

/**
 * Fixes ProfileRepository as the type argument of t.
 */
class RideProfileRepositoryType : t<ProfileRepository>()
