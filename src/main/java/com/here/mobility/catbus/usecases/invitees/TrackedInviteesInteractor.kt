/*
 * Streams a gathering's tracked invitees by merging the repository's own stream with periodic
 * refreshes, and drops values equal to the one just emitted.
 */
package com.here.mobility.catbus.usecases.invitees

import com.here.mobility.catbus.core.data.TrackedInvitees
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.invites.InvitesQuery
import com.here.mobility.catbus.core.model.invites.InvitesRepository

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class TrackedInviteesInteractor(
    private val inviteesRepository: InvitesRepository,
    private val featureFlagRepository: FeatureFlagRepository
) {
    /**
     * The polling period, in seconds, comes from a feature flag; interval emits its first tick
     * only after one full period.
     */
    private fun getTrackedInviteesPollingObservable(query: InvitesQuery.Gathering): Observable<TrackedInvitees> =
        Observable.interval(featureFlagRepository.getEtaLiveTrackerPollingSeconds(), TimeUnit.SECONDS)
            .flatMap {
                // A failed refresh becomes an empty stream, so one error never ends the polling.
                inviteesRepository.refreshTrackedInvitees(query).toObservable()
                    .onErrorResumeNext(Observable.empty<TrackedInvitees>())
            }

    /**
     * distinctUntilChanged compares values with TrackedInvitees equals, so a poll that returns the
     * same data emits nothing.
     */
    fun observeTrackedInvitees(query: InvitesQuery.Gathering): Observable<TrackedInvitees> =
        Observable.merge(
            inviteesRepository.getTrackedInvitees(query),
            getTrackedInviteesPollingObservable(query)
        ).distinctUntilChanged()
}
