/*
 * Immutable view state for signup, with a cool-down derived from an absolute millisecond
 * timestamp.
 */
package com.here.mobility.catbus.usecases.signup

import java.util.concurrent.TimeUnit

data class SignupData(
    val state: SignupState,
    val countryCode: String = "",
    val isLoading: Boolean = false,
    val phone: String = "",
    val pinCode: String = "",
    val fullName: String = "",
    val coolDownTimeStamp: Long? = null
) {

    fun hasCoolDownActive(): Boolean = coolDownPeriod > 0

    /**
     * A null timestamp gives 0, and one already past gives a negative value, so
     * hasCoolDownActive() returns false.
     */
    val coolDownPeriod: Long
        get() = coolDownTimeStamp?.let { it - System.currentTimeMillis() } ?: 0

    val displayCoolDown: CharSequence
        get() = coolDownDisplayText(coolDownPeriod, TimeUnit.MILLISECONDS)
}
