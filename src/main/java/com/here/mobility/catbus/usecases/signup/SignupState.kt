/*
 * Models the signup flow as three steps (phone, PIN code and full name), each carrying a status
 * from State, with shared constant instances for each step. Callers test the status with the
 * is-methods and use back() to get the state that a back press should lead to.
 */
package com.here.mobility.catbus.usecases.signup

/**
 * The status is private, so it can only be read through the five is-checks; subclasses pass it in,
 * and it defaults to REQUIRED.
 */
sealed class SignupState(private val _state: State = State.REQUIRED) {
    enum class State { VALID, REQUIRED, SERVER_ERROR, CONNECTIVITY_ERROR, INVALID_ARGUMENT }

    fun isValid() = _state == State.VALID
    fun isRequired() = _state == State.REQUIRED
    fun isServerError() = _state == State.SERVER_ERROR
    fun isConnectivityError() = _state == State.CONNECTIVITY_ERROR
    fun isInvalidArgument() = _state == State.INVALID_ARGUMENT

    /**
     * Each step maps to the previous step in VALID status, except phone entry, which returns its
     * own REQUIRED instance.
     */
    abstract fun back(): SignupState

    class StepEnterPhone(state: State) : SignupState(state) {
        override fun back() = REQUIRED

        companion object {
            val VALID = StepEnterPhone(State.VALID)
            val REQUIRED = StepEnterPhone(State.REQUIRED)
            val SERVER_ERROR = StepEnterPhone(State.SERVER_ERROR)
            val CONNECTIVITY_ERROR = StepEnterPhone(State.CONNECTIVITY_ERROR)
            val INVALID_PHONE = StepEnterPhone(State.INVALID_ARGUMENT)
        }
    }

    class StepPinCode(state: State) : SignupState(state) {
        override fun back() = StepEnterPhone.VALID

        companion object {
            val VALID = StepPinCode(State.VALID)
            val REQUIRED = StepPinCode(State.REQUIRED)
            val SERVER_ERROR = StepPinCode(State.SERVER_ERROR)
            val CONNECTIVITY_ERROR = StepPinCode(State.CONNECTIVITY_ERROR)
            val INVALID_PIN = StepPinCode(State.INVALID_ARGUMENT)
        }
    }

    /**
     * Unlike the other two steps, this one has no invalid-argument instance.
     */
    class StepFullName(state: State) : SignupState(state) {
        override fun back() = StepPinCode.VALID

        companion object {
            val VALID = StepFullName(State.VALID)
            val REQUIRED = StepFullName(State.REQUIRED)
            val SERVER_ERROR = StepFullName(State.SERVER_ERROR)
            val CONNECTIVITY_ERROR = StepFullName(State.CONNECTIVITY_ERROR)
        }
    }
}
