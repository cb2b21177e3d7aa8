/*
 * Display form of RideOptions: one TextStateData per field, with no gathering id.
 */
package com.here.mobility.catbus.usecases.planner

data class RidePlannerData(
        val origin: TextStateData,
        val destination: TextStateData,
        val departureTime: TextStateData,
        val carDuration: TextStateData,
        val taxiDuration: TextStateData,
        val ptDuration: TextStateData
)
