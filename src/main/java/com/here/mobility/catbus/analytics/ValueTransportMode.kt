/*
 * Three transport modes, in order: Car, Taxi and PublicTransport.
 */
package com.here.mobility.catbus.analytics

enum class ValueTransportMode {
    Car, Taxi, PublicTransport
}
