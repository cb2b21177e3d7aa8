package com.here.mobility.catbus.extensions

import io.reactivex.exceptions.OnErrorNotImplementedException

// Default error handler: wraps and rethrows any error that reaches it.
internal object OnErrorStubLambda : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Throws from invoke, so the error reaches whoever calls this handler.
        throw OnErrorNotImplementedException(it)
    }
}
