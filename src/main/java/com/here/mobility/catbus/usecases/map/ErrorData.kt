/*
 * Map view state that MapViewModel sets from its location request's final callback.
 */
package com.here.mobility.catbus.usecases.map

class ErrorData : MapData()
