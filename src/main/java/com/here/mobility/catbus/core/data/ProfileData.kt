/*
 * Tracks a profile load as Loading, Completed or Error. Each state carries an optional user and
 * stats, so any state can still hold loaded values.
 */
package com.here.mobility.catbus.core.data

sealed class ProfileData {
    abstract val profile: User?
    abstract val stats: ProfileStats?

    data class Loading(override val profile: User? = null, override val stats: ProfileStats? = null) : ProfileData()
    data class Completed(override val profile: User? = null, override val stats: ProfileStats? = null) : ProfileData()
    data class Error(val throwable: Throwable, override val profile: User? = null, override val stats: ProfileStats? = null) : ProfileData()
}
