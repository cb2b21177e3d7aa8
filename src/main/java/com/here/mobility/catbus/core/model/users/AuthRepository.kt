package com.here.mobility.catbus.core.model.users

import com.here.mobility.catbus.core.data.SignupResponse

import retrofit2.Response as m

import io.reactivex.Completable as b_2
import io.reactivex.Single as r

interface AuthRepository {

    fun requestVerificationSms(phoneNumber: String): r<String>

    /**
     * The suppression only silences that lint warning for this declaration.
     */
    @Suppress("UnstableApiUsage")
    fun authenticate(phoneNumber: String, verificationCode: String): b_2

    fun signup(name: String): r<SignupResponse>

    fun isLogged(): Boolean

    fun refreshC2sToken()

    fun updateFcmTokenAndUserInfo(fcmToken: String): r<m<Void>>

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
