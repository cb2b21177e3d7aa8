/*
 * Names the five kinds of ride card, including invited variants.
 */
package com.here.mobility.catbus.usecases.rides

internal enum class CardType { INVITED_PLANNED_RIDE, INVITED_GATHERING_RIDE, PLANNED_RIDE, GATHERING_RIDE, TAXI_RIDE }
