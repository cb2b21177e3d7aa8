package com.here.mobility.catbus.core.model.users

import com.here.mobility.catbus.core.data.SignupParams
import com.here.mobility.catbus.core.data.SignupResponse

import f.c.a_2
import f.c.o

import io.d.r

interface AuthenticationApi {
    @o(a = "signup")
    fun signup(@a_2 params: SignupParams): r<SignupResponse>
}
