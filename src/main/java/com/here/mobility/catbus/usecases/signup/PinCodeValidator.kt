/*
 * Returns VALID only for a non-blank string of exactly four characters, otherwise REQUIRED; the
 * characters are not checked to be digits.
 */
package com.here.mobility.catbus.usecases.signup

import com.here.mobility.catbus.usecases.signup.SignupState.StepPinCode

class PinCodeValidator {
    fun validatePinCode(pinCode: String) = when {
        !pinCode.isBlank() -> {
            if (pinCode.length == 4) {
                StepPinCode.VALID
            } else {
                StepPinCode.REQUIRED
            }
        }
        else -> StepPinCode.REQUIRED
    }
}
