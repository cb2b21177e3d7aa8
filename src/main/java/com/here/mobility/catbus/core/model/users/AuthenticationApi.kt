package com.here.mobility.catbus.core.model.users

import com.here.mobility.catbus.core.data.SignupParams
import com.here.mobility.catbus.core.data.SignupResponse

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o

import io.reactivex.Single as r

interface AuthenticationApi {
    @o(value = "signup")
    fun signup(@a_2 params: SignupParams): r<SignupResponse>
}
