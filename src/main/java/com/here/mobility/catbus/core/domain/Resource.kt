/*
 * A load's state: every variant exposes data, which Completed requires and Loading and Error may
 * carry over.
 */
package com.here.mobility.catbus.core.domain

sealed class Resource<out T> {
    abstract val data: T?

    data class Loading<out T>(
            val hasStarted: Boolean = false,
            override val data: T? = null
    ) : Resource<T>()

    data class Completed<out T>(override val data: T) : Resource<T>()

    data class Error<out T>(
            val throwable: Throwable,
            override val data: T? = null
    ) : Resource<T>()
}
