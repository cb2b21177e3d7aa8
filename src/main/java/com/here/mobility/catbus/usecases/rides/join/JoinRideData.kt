/*
 * Sealed base for the states the join-ride fragment renders in applyViewData.
 */
package com.here.mobility.catbus.usecases.rides.join

sealed class JoinRideData
