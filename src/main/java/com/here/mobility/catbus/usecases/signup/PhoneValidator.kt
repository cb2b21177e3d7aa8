/*
 * Returns VALID for a non-blank phone string longer than four characters, otherwise REQUIRED; the
 * length check does not trim whitespace.
 */
package com.here.mobility.catbus.usecases.signup

import com.here.mobility.catbus.usecases.signup.SignupState.StepEnterPhone

class PhoneValidator {
    fun validatePhone(phone: String) = when {
        !phone.isBlank() -> {
            if (phone.length > 4) {
                StepEnterPhone.VALID
            } else {
                StepEnterPhone.REQUIRED
            }
        }
        else -> StepEnterPhone.REQUIRED
    }
}
