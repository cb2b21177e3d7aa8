/*
 * Open base type for the view data that MapViewModel publishes.
 */
package com.here.mobility.catbus.usecases.map

open class MapData
