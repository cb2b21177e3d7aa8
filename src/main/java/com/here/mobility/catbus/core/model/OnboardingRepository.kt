/*
 * Contract for remembering whether each onboarding tip or badge was shown, readable once or
 * observed as Boolean changes per key.
 */
package com.here.mobility.catbus.core.model

import io.reactivex.Observable

interface OnboardingRepository {
    fun setShown(key: Key)
    fun observeChanges(key: Key): Observable<Boolean>
    fun hasShown(key: Key): Boolean

    /**
     * Each key has its own distinct string value.
     */
    enum class Key(val value: String) {
        TIP_EXPLORE_GATHERINGS("explore_gatherings_tip_key"),
        TIP_MY_GATHERINGS("my_gatherings_tip_key"),
        TIP_RIDES("rides_tip_key"),
        TIP_GROUPS("groups_tip_consumed"),
        BADGE_GATHERINGS("gatherings_badge_consumed"),
        BADGE_GROUPS("groups_badge_consumed")
    }
}
