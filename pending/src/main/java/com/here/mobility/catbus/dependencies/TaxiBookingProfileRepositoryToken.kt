package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.core.model.users.ProfileRepository

/**
 * The only token here typed ProfileRepository, consumed by TaxiBookingInteractorFactory alone.
 */
class TaxiBookingProfileRepositoryToken : t<ProfileRepository>()
