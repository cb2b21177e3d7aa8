package com.here.mobility.catbus.core.model.users

import com.here.mobility.catbus.core.data.SignupResponse

import retrofit2.Response

import io.reactivex.Completable
import io.reactivex.Single

interface AuthRepository {

    fun requestVerificationSms(phoneNumber: String): Single<String>

    /**
     * The suppression only silences that lint warning for this declaration.
     */
    @Suppress("UnstableApiUsage")
    fun authenticate(phoneNumber: String, verificationCode: String): Completable

    fun signup(name: String): Single<SignupResponse>

    fun isLogged(): Boolean

    fun refreshC2sToken()

    fun updateFcmTokenAndUserInfo(fcmToken: String): Single<Response<Void>>

    fun clearData()

    fun hasValidToken(): Boolean

    fun getToken(): String

    fun getUserId(): String
}

/**
 * Whether a user is signed in, as a property: the form the main flow reads it in.
 */
val AuthRepository.isLogged: Boolean
    get() = isLogged()

/**
 * The signed-in user's id, as a property: the form the main flow reads it in.
 */
val AuthRepository.userId: String
    get() = getUserId()
