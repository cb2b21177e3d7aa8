/*
 * Records two one-way sign-up steps, full name entered and terms accepted, as boolean flags in
 * persistence.
 */
package com.here.mobility.catbus.model

import com.here.mobility.catbus.core.model.SignUpStepsRepository
import com.here.mobility.catbus.core.utils.Persistence

class PersistedSignUpStepsRepository(val settingsPersistence: Persistence) : SignUpStepsRepository {

    /**
     * Both checks read false until the matching on call stores true.
     */
    override fun isFullNameEntered(): Boolean {
            return settingsPersistence.getBoolean(KEY_FULL_NAME_ENTERED, false)
        }

    override fun isTermsAccepted(): Boolean {
            return settingsPersistence.getBoolean(KEY_TERMS_AND_CONDITIONS_ACCEPTED, false)
        }

    /**
     * Setting a step is one-way; nothing here sets a flag back to false.
     */
    override fun onFullNameEntered() {
        settingsPersistence.putBoolean(KEY_FULL_NAME_ENTERED, true)
    }

    override fun onTermsAccepted() {
        settingsPersistence.putBoolean(KEY_TERMS_AND_CONDITIONS_ACCEPTED, true)
    }

    /**
     * Removing the keys, rather than writing false, makes later reads fall back to the false
     * default, which resets both steps.
     */
    override fun clearData() {
        settingsPersistence.remove(KEY_FULL_NAME_ENTERED)
        settingsPersistence.remove(KEY_TERMS_AND_CONDITIONS_ACCEPTED)
    }

    companion object {
        const val KEY_FULL_NAME_ENTERED = "full_name_entered"
        const val KEY_TERMS_AND_CONDITIONS_ACCEPTED = "terms_and_conditions_accepted"
    }
}
