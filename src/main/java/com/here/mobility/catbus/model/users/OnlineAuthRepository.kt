/*
 * Implements the phone-and-PIN sign-in flow against AuthenticationService and keeps the resulting
 * state in Persistence under a user-id key and a logged-in flag. A caller requests an SMS, then
 * signs up, which stores the user id. It then authenticates with the PIN, which sets the flag and
 * invalidates the push token. The verified token itself is read from AuthInternal, and clearData
 * undoes this by clearing SDK auth data and every persisted value.
 */
package com.here.mobility.catbus.model.users

import com.here.mobility.catbus.core.data.SignupResponse
import com.here.mobility.catbus.core.model.DeviceInfoRepository
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.users.AuthRepository
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.core.utils.inBackground
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.framework.logD
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.model.network.authentication.AuthenticationService
import com.here.mobility.catbus.notifications.PushTokenProvider
import com.here.mobility.sdk.coreinternalapi.AuthInternal
import retrofit2.Response
import io.reactivex.Completable
import io.reactivex.Single

class OnlineAuthRepository(
    private val mobilitySdkRepository: MobilitySdkRepository,
    private val schedulerProvider: SchedulerProvider,
    private val pushTokenProvider: PushTokenProvider,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val locationRepository: LocationRepository,
    private val authService: AuthenticationService,
    private val authPersistence: Persistence
) : AuthRepository {

    override fun refreshC2sToken() {
        mobilitySdkRepository.setAuthInfo()
    }

    /**
     * Completes with the same phone once the SMS request completes, so the number can flow into
     * the next step.
     */
    override fun requestVerificationSms(phone: String): Single<String> {
        return authService
            .requestSms(phone)
            .toSingle { phone }
    }

    /**
     * The user id is stored only on success; before that, or after clearData, getUserId returns an
     * empty string.
     */
    override fun signup(phone: String): Single<SignupResponse> {
        return authService
            .signup(phone)
            .doOnSuccess { authPersistence.putString("USER_ID_PREF_KEY", it.userId) }
    }

    override fun getUserId(): String {
        return authPersistence.getString("USER_ID_PREF_KEY", "")
    }

    override fun getToken(): String {
        return AuthInternal.getVerifiedToken().orEmpty()
    }

    /**
     * Validity here means only a non-empty token; no expiry is checked.
     */
    override fun hasValidToken(): Boolean {
        return getToken().isNotEmpty()
    }

    override fun isLogged(): Boolean {
        return authPersistence.getBoolean("USER_IS_LOGGED_PREF_KEY", false)
    }

    /**
     * The logged-in flag is set only when PIN verification completes; the push-token invalidation
     * it starts runs separately, so authenticate does not wait for it and its errors are only
     * logged.
     */
    override fun authenticate(phoneNumber: String, pinCode: String): Completable {
        return authService
            .verifyPinCode(phoneNumber, pinCode)
            .doOnComplete {
                authPersistence.putBoolean("USER_IS_LOGGED_PREF_KEY", true)
                invalidatePushToken()
            }
    }

    /**
     * Location is sent as null when no last known location exists.
     */
    override fun updateFcmTokenAndUserInfo(fcmToken: String): Single<Response<Void>> {
        return authService.updateUserInfo(
            firebaseToken = fcmToken,
            deviceId = deviceInfoRepository.deviceId,
            locale = deviceInfoRepository.locale,
            appVersion = deviceInfoRepository.appVersion,
            deviceOsVersion = deviceInfoRepository.deviceOsVersion,
            deviceManufacturer = deviceInfoRepository.deviceManufacturer,
            deviceModel = deviceInfoRepository.deviceModel,
            location = locationRepository.lastKnownLocation()?.toLocation()
        )
    }

    private fun invalidatePushToken() {
        pushTokenProvider.invalidateToken()
            .subscribeFront(
                { logD("token invalidated successfully") },
                { logE(throwable = it) },
                schedulerProvider = schedulerProvider.inBackground()
            )
    }

    /**
     * Push-token invalidation is started first and runs asynchronously; clearing persistence
     * removes both the user id and the logged-in flag.
     */
    override fun clearData() {
        invalidatePushToken()

        mobilitySdkRepository.clearAuthData()
        authPersistence.clear()
    }
}
