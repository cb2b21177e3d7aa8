/*
 * Retrofit interface with one call, a POST to the relative "signup" path that sends SignupParams
 * as the body and returns a Single of SignupResponse.
 */
package com.here.mobility.catbus.core.model.users

import com.here.mobility.catbus.core.data.SignupParams
import com.here.mobility.catbus.core.data.SignupResponse

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Single

interface AuthenticationApi {
    @POST(value = "signup")
    fun signup(@Body params: SignupParams): Single<SignupResponse>
}
