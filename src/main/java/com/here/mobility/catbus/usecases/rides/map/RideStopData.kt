/*
 * One stop as the ride map shows it: coordinates, name, address, arrival time text, display type
 * and the riders using it.
 */
package com.here.mobility.catbus.usecases.rides.map

import com.here.mobility.catbus.core.data.Rider

data class RideStopData(val lat: Float,
                        val lng: Float,
                        val name: String,
                        val address: String,
                        val time: CharSequence,
                        val stopType: StopType,
                        val riders: List<Rider>)
