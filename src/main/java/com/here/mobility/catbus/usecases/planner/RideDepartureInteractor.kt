/*
 * Suggests a departure time for a ride to or from a gathering, re-emitted each time the repository
 * emits that gathering. Arrival rides subtract a buffer and the car travel duration from the start
 * time; return rides use the gathering's end time.
 */
package com.here.mobility.catbus.usecases.planner

import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.domain.ParametrizedResourceInteractor
import com.here.mobility.catbus.core.domain.Resource
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import io.reactivex.Observable
import org.threeten.bp.LocalDateTime

class RideDepartureInteractor(private val ridePlannerOrchestrator: RidePlannerOrchestrator,
                              private val gatheringsRepository: GatheringsRepository)
    : ParametrizedResourceInteractor<LocalDateTime, RidePlannerParams.Create.Gathering>() {

    companion object {
        private const val START_TIME_BUFFER_MINUTES = 5L
        private const val FALLBACK_START_TIME_BUFFER_HOURS = 1L
        private const val FALLBACK_END_TIME_BUFFER_HOURS = 3L
    }

    override fun getObservable(params: RidePlannerParams.Create.Gathering): Observable<LocalDateTime> {
        return gatheringsRepository.getGathering(params.gatheringId).flatMap { gathering ->
            when (params.direction) {
                // Leave early enough to arrive by car before the gathering starts
                RideDirection.TO -> ridePlannerOrchestrator.observeTravelDuration(RidePlannerMode.CAR).filter { it !is Resource.Loading }.map { durationResponse ->
                    val time = gathering.info.startTime.minusMinutes(START_TIME_BUFFER_MINUTES)
                    // Loading states are filtered out above, so a null duration here means no
                    // estimate is available and a flat hour is used instead.
                    val duration = durationResponse.data
                    if (duration != null) {
                        // For example, start 18:00 minus the buffer gives 17:55, and a 1800-second
                        // drive then gives 17:25.
                        time.minusSeconds(duration.seconds)
                    } else {
                        time.minusHours(FALLBACK_START_TIME_BUFFER_HOURS)
                    }
                }
                // With no end time, the gathering is assumed to end three hours after it starts.
                RideDirection.FROM -> Observable.just(
                        gathering.info.endTime
                                ?: gathering.info.startTime.plusHours(FALLBACK_END_TIME_BUFFER_HOURS)
                )
            }
        }
    }
}
