package com.here.mobility.catbus.usecases.gatherings.details

import io.reactivex.Single as r

import kotlin.Unit

/**
 * Every call returns the same instance given to the constructor.
 */
internal class PullToRefreshSource(private val zipped: r<Unit>) : () -> r<Unit> {
    override fun invoke(): r<Unit> = zipped
}
