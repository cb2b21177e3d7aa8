/*
 * Gathers the sign-up and profile calls. SMS sending and pin verification go through
 * MobilitySdkRepository. Signup and user info updates go through API objects that ApiFactory
 * builds once, at construction. Those API objects point at two different base URLs taken from
 * AppEnvironment.mobility.
 */
package com.here.mobility.catbus.model.network.authentication

import com.here.mobility.catbus.api.AppEnvironment
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.SignupParams
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.network.ApiFactory
import com.here.mobility.catbus.core.model.users.AuthenticationApi
import com.here.mobility.catbus.core.model.users.ClientInfo
import com.here.mobility.catbus.core.model.users.ProfileApi
import com.here.mobility.catbus.core.model.users.UpdateUserInfoRequest

import io.reactivex.Completable

class AuthenticationService (apiFactory: ApiFactory, private val mobilitySdkRepository: MobilitySdkRepository) {

    /**
     * Signup uses authUrl, while profile updates use gatheringsUrl, so each call must go through
     * its matching instance.
     */
    private val authApi =
            apiFactory.createApi(AuthenticationApi::class.java, AppEnvironment.mobility.authUrl)

    private val profileApi =
            apiFactory.createApi(ProfileApi::class.java, AppEnvironment.mobility.gatheringsUrl)

    fun requestSms(phone: String): Completable {
        return mobilitySdkRepository.sendVerificationSms(phone)
    }

    fun signup(phone: String) = authApi.signup(SignupParams(phone))

    /**
     * Only firebaseToken sits at the top level of the request; the rest is packed into ClientInfo.
     * ClientInfo's positional order differs from this parameter list, so reordering either one
     * silently swaps values such as deviceModel and appVersion. The location value is passed on as
     * null when omitted.
     */
    fun updateUserInfo(
            firebaseToken: String,
            deviceId: String,
            locale: String,
            appVersion: String,
            deviceModel: String,
            deviceManufacturer: String,
            deviceOsVersion: String,
            location: Location? = null
    ) = profileApi.updateUserInfo(UpdateUserInfoRequest(firebaseToken,
            clientInfo = ClientInfo(deviceId, deviceModel, appVersion, locale, location, deviceOsVersion, deviceManufacturer)))

    fun verifyPinCode(phoneNumber: String, pinCode: String): Completable {
        return mobilitySdkRepository.verifyPhoneNumber(phoneNumber, pinCode)
    }
}
