/*
 * Decides whether the gatherings and groups tab badges should show, and records when they have
 * been dismissed. Each badge is tied to an onboarding key. Once that key is marked shown, the
 * badge stream is a single false. Until then, it maps the user's own gatherings, or the groups
 * list, to whether that list has any entries.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.core.model.OnboardingRepository
import com.here.mobility.catbus.core.model.OnboardingRepository.Key
import com.here.mobility.catbus.core.model.gatherings.GatheringQuery
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.core.model.groups.GroupsRepository
import io.reactivex.Observable

class NavigationBarInteractor(
    private val onboardingRepository: OnboardingRepository,
    private val gatheringRepository: GatheringsRepository,
    private val groupsRepository: GroupsRepository
) {

    fun consumeGatheringsBadge() {
        onboardingRepository.setShown(Key.BADGE_GATHERINGS)
    }

    fun consumeGroupsBadge() {
        onboardingRepository.setShown(Key.BADGE_GROUPS)
    }

    /**
     * The shown key is read once, when this is called, so marking it later does not change a
     * stream that was already returned.
     */
    fun unconsumedGatherings(): Observable<Boolean> =
        if (onboardingRepository.hasShown(Key.BADGE_GATHERINGS)) {
            Observable.just(false)
        } else {
            gatheringRepository.getGatherings(GatheringQuery.My(null)).map { it.gatherings.isNotEmpty() }
        }

    fun unconsumedGroups(): Observable<Boolean> =
        if (onboardingRepository.hasShown(Key.BADGE_GROUPS)) {
            Observable.just(false)
        } else {
            groupsRepository.getGroups().map { it.isNotEmpty() }
        }
}
