/*
 * Sealed base type for the details screen states the fragment switches on.
 */
package com.here.mobility.catbus.usecases.planner.pt.details

sealed class PTRideDetailsData
