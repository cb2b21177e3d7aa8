/*
 * Loads a ride by id for editing and casts it to the driver variant, so any other ride type throws
 * in the mapper and reaches subscribers as a stream error.
 */
package com.here.mobility.catbus.usecases.planner

import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.domain.ParametrizedResourceInteractor
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.model.users.ProfileRepository
import io.reactivex.Observable

class RideEditInteractor(private val ridesRepository: RidesRepository,
                         private val profileRepository: ProfileRepository
) : ParametrizedResourceInteractor<UserRide.Driver, String>() {

    override fun getObservable(params: String): Observable<UserRide.Driver> {
        return ridesRepository.getRide(params).map { it as UserRide.Driver }
    }
}
