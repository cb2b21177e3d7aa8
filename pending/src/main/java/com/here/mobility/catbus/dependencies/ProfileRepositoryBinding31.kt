package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.core.model.users.ProfileRepository

/**
 * Declares nothing beyond fixing the type argument to ProfileRepository.
 */
class ProfileRepositoryBinding31 : t<ProfileRepository>()
