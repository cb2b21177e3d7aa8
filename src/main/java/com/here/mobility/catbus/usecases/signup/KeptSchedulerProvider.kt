/*
 * The wrapper's front and back factories call the wrapped provider's front and back each time they
 * run. Its ui, io, computation and ioLooper overrides return the wrapped provider's schedulers.
 */
package com.here.mobility.catbus.usecases.signup

import com.here.mobility.catbus.core.utils.SchedulerProvider

/**
 * Schedulers for the SignupViewModel that the sign-up steps share. Each step's fragment keeps that
 * model in its own store too, so a step leaving clears it (SignupViewModel.onCleared resets it for
 * the steps that follow); the schedulers it works on must outlive that clear. All else delegates.
 */
internal fun SchedulerProvider.keptOnClear(): SchedulerProvider = let { provider ->
    object : SchedulerProvider({ provider.front() }, { provider.back() }) {
        override fun ui() = provider.ui()
        override fun io() = provider.io()
        override fun computation() = provider.computation()
        override fun ioLooper() = provider.ioLooper()
    }
}
