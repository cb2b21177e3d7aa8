/*
 * Pairs the invitees for one query with the invitees being tracked for it, both as a continuous
 * stream and as a one-shot refresh. Tracked data comes from the tracker only for a gathering query
 * with the live ETA flag on; otherwise an empty list takes its place. Each combination is built
 * lazily, so the flag is read once per combination, on first access.
 */
package com.here.mobility.catbus.usecases.invitees

import com.here.mobility.catbus.core.data.Invitees
import com.here.mobility.catbus.core.data.TrackedInvitees
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.domain.ResourceInteractor
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.invites.InvitesQuery
import com.here.mobility.catbus.core.model.invites.InvitesRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class InviteesInteractor(
    private val query: InvitesQuery,
    private val invitesRepository: InvitesRepository,
    private val trackedInviteesInteractor: TrackedInviteesInteractor,
    private val featureFlagRepository: FeatureFlagRepository
) : ResourceInteractor<Pair<Invitees, TrackedInvitees>>() {

    private val emptyTrackedInvitees = TrackedInvitees(emptyList())

    // Tracked invitees are only loaded for gatherings while live ETA tracking is enabled
    private val combinedObservable by lazy {
        val invitees = invitesRepository.getInvitees(query)
        val trackedInvitees = if (isLiveEtaEnabled && query is InvitesQuery.Gathering)
            // startWith lets combineLatest emit as soon as invitees arrive, instead of waiting for
            // the tracker's first value.
            trackedInviteesInteractor.observeTrackedInvitees(query).startWith(emptyTrackedInvitees)
        else
            Observable.just(TrackedInvitees(emptyList()))

        // Emits a fresh pair whenever either side emits; share keeps one upstream subscription for
        // all current subscribers.
        Observable.combineLatest(invitees, trackedInvitees, BiFunction { i: Invitees, t: TrackedInvitees -> i to t })
            .share()
    }

    private val combinedRefreshSingle by lazy {
        val invitees = invitesRepository.refreshInvitees(query)
        val trackedInvitees = if (isLiveEtaEnabled && query is InvitesQuery.Gathering)
            // A failed tracked refresh becomes an empty list, so the zip still succeeds; an
            // invitees refresh error still fails it.
            invitesRepository.refreshTrackedInvitees(query).onErrorReturnItem(emptyTrackedInvitees)
        else
            Single.just(emptyTrackedInvitees)

        // zip emits only after both singles succeed.
        Single.zip(invitees, trackedInvitees, BiFunction { i: Invitees, t: TrackedInvitees -> i to t })
    }

    private val isLiveEtaEnabled: Boolean
        get() {
            // Read on every access, but only the lazy blocks use it.
            return featureFlagRepository.isEtaLiveTrackerEnabled()
        }

    override fun getObservable(): Observable<Pair<Invitees, TrackedInvitees>> =
        combinedObservable

    override fun getRefreshSingle(): Single<Pair<Invitees, TrackedInvitees>> =
        combinedRefreshSingle

    fun invite(invitees: List<User>): Single<Unit> {
        return invitesRepository.invite(query, invitees)
    }
}
