/*
 * Zip combiner that turns a gathering content and rides pair into Unit, discarding both values.
 */
package com.here.mobility.catbus.usecases.gatherings.details

import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.UserRide

import io.reactivex.functions.BiFunction

internal object PullToRefreshZipper : BiFunction<GatheringContent, List<UserRide>, Unit> {
    override fun apply(content: GatheringContent, rides: List<UserRide>) {}
}
