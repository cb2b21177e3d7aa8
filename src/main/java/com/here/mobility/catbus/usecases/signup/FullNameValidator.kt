/*
 * Marks a name valid only if it has at least two characters after trimming surrounding whitespace.
 */
package com.here.mobility.catbus.usecases.signup

import com.here.mobility.catbus.usecases.signup.SignupState.StepFullName

class FullNameValidator {
    fun validateName(name: String) = when {
        name.trim().length > 1 -> StepFullName.VALID
        else -> StepFullName.REQUIRED
    }
}
