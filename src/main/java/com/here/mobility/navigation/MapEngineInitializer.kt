/*
 * Lets callers wait on a single engine init: the first caller sets InProgress and starts
 * Engine.init, callers arriving during that attempt are queued, and the init callbacks run one
 * queue and drop the other. Every state change and every callback call happens while the object's
 * monitor is held.
 */
package com.here.mobility.navigation

import android.content.Context

/**
 * Runs engine init once per process (again after a failed attempt) and queues every caller that
 * arrives while it is still running.
 */
internal object MapEngineInitializer {
    internal var state = InitState.NotStarted
    /**
     * Holds one entry per waiting caller, added together with its error handler in errorCalls.
     */
    private val calls = mutableListOf<() -> Unit>()
    private val errorCalls = mutableListOf<(MpaInitException) -> Unit>()

    fun onInizialized(applicationContext: Context,
                      engine: Engine,
                      onError: (MpaInitException) -> Unit,
                      onSuccess: () -> Unit) {
        synchronized(this) {
            when (state) {
                InitState.NotStarted -> {
                    // Set before engine.init, so callers arriving during the attempt are queued
                    // instead of starting another one.
                    state = InitState.InProgress
                    engine.init(applicationContext, {
                        synchronized(this) {
                            state = InitState.Done
                            // On success the error handlers are dropped and each queued onSuccess
                            // runs while the lock is still held.
                            errorCalls.clear()
                            calls.forEach { it() }
                            calls.clear()
                        }
                    }, {
                        synchronized(this) {
                            // Failure returns to NotStarted, so a later caller starts a new
                            // init attempt.
                            state = InitState.NotStarted
                            // On failure the success callbacks are dropped and each queued onError
                            // receives the same exception.
                            calls.clear()
                            errorCalls.forEach { f -> f(it) }
                            errorCalls.clear()
                        }
                    })
                    calls.add(onSuccess)
                    errorCalls.add(onError)
                }
                InitState.InProgress -> {
                    calls.add(onSuccess)
                    errorCalls.add(onError)
                }
                // Runs at once on the caller's thread, still inside the lock.
                InitState.Done -> onSuccess()
            }
        }
    }

    internal enum class InitState {
        NotStarted, Done, InProgress
    }
}
