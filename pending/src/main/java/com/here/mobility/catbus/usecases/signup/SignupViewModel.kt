package com.here.mobility.catbus.usecases.signup

import io.b.ar as Status
import io.b.at as StatusRuntimeException

const val REQUEST_COUNTRY_CODE = 98745

// a() on the exception yields its status, a() on a status yields its code; Status.i is UNAUTHENTICATED.
internal fun Throwable.isC2sTokenExpired(): Boolean =
        asStatusRuntimeException()?.let { it.a().a() == Status.i.a() } ?: false

// Walks the cause chain until a status exception is found.
private fun Throwable.asStatusRuntimeException(): StatusRuntimeException? =
        if (this is StatusRuntimeException) this
        else if (cause != null) cause!!.asStatusRuntimeException()
        else null
