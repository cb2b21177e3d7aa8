/*
 * Tracks per-key onboarding "shown" flags as booleans in persistence, defaulting to not shown.
 */
package com.here.mobility.catbus.model

import com.here.mobility.catbus.core.model.OnboardingRepository
import com.here.mobility.catbus.core.utils.Persistence
import io.reactivex.Observable

class OnboardingPersistenceRepository(
    private val persistence: Persistence
) : OnboardingRepository {

    override fun hasShown(key: OnboardingRepository.Key): Boolean {
        return persistence.getBoolean(key.value, false)
    }

    override fun observeChanges(key: OnboardingRepository.Key): Observable<Boolean> {
        // Each emission from observeKey is replaced by a fresh read of the stored flag, so
        // subscribers get the current boolean whatever value the key emitted.
        return persistence.observeKey(key.value).map { hasShown(key) }
    }

    override fun setShown(key: OnboardingRepository.Key) {
        persistence.putBoolean(key.value, true)
    }
}
