/*
 * Stateless singleton state that makes the fragment show its error view.
 */
package com.here.mobility.catbus.usecases.rides.join

object ErrorData : JoinRideData()
