package com.here.mobility.catbus.usecases.signup

import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.users.AuthRepository
import com.here.mobility.catbus.core.model.users.ProfileRepository
import io.reactivex.Single

/**
 * Interactor encapsulates the work of signing up to the mobility cloud services.
 */
class SignUpInteractor(
    private val authRepository: AuthRepository,
    private val profileRepository: ProfileRepository,
    private val mobilitySdkRepository: MobilitySdkRepository,
    private val analyticsRepository: AnalyticsRepository
) {

    /**
     * @return a Single with the result of the verification SMS request if successful, otherwise will pass
     * any errors to its subscribers
     */
    fun verifyPhone(phone: String): Single<String> {
        // The SMS is requested for the normalizedPhone returned by signup, not for the raw input.
        return authRepository.signup(phone)
                .flatMap {
                    // Runs only after signup succeeds and before the SMS request. It is a side
                    // effect, not part of the chain's result.
                    mobilitySdkRepository.setAuthInfo()
                    authRepository.requestVerificationSms(it.normalizedPhone)
                }
    }

    /**
     * @return the user's profile if successful, otherwise will forward errors
     */
    fun authenticate(phoneNumber: String, pinCode: String): Single<User> {
        // The profile is fetched only after authenticate completes. firstOrError fails if the
        // profile stream ends without emitting.
        return authRepository.authenticate(phoneNumber, pinCode)
            .andThen(profileRepository.getProfile().firstOrError())
            .doOnSuccess {
                // The analytics user id is set only when the whole chain succeeds.
                analyticsRepository.setUserId(it.userId)
            }
    }

    fun refreshSdkHash() {
        // Nothing is returned, so callers cannot observe the result.
        authRepository.refreshC2sToken()
    }
}
