/*
 * Builder-style extensions that mutate and return the same provider, rerouting front() to io or
 * back() to ioLooper.
 */
package com.here.mobility.catbus.core.utils

fun SchedulerProvider.inBackground() = also { _front = { it.io() } }

fun SchedulerProvider.withBackgroundLooper() = also { _back = { it.ioLooper() } }
@JvmName("backgroundLooperOf")
fun withBackgroundLooper(schedulerProvider: SchedulerProvider) = schedulerProvider.withBackgroundLooper()
