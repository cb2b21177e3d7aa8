package com.here.mobility.catbus.core.model

// This is minimalistic storage to hold steps that user may skip during signup or provides
// but it's actually important for the business logic the backend providing.
// For example user enter their full name on the device but it's not sent to API immediately.
// And actually used only when user book a ride.
interface SignUpStepsRepository {
    /**
     * Steps are recorded as flags only; nothing here takes or stores the entered name itself.
     */
    fun onTermsAccepted()
    fun onFullNameEntered()
    fun clearData()
    fun isTermsAccepted(): Boolean
    fun isFullNameEntered(): Boolean
}
