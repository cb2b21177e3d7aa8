package com.here.mobility.catbus.usecases.rides.join

/**
 * The {@link JoinRideData} is displayed in many pieces. We call these pieces "Rows". Each row has an ID.
 */
sealed class JoinRideRow(open val id: String)
