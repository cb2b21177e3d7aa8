/*
 * Supplier that returns the same Single it was constructed with on every call.
 */
package com.here.mobility.catbus.usecases.gatherings.details

import io.reactivex.Single

import kotlin.Unit

internal class PullToRefreshSource(private val zipped: Single<Unit>) : () -> Single<Unit> {
    override fun invoke(): Single<Unit> = zipped
}
