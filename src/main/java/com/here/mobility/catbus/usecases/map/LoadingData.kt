/*
 * Map view state that MapViewModel uses as initial view data before locations arrive.
 */
package com.here.mobility.catbus.usecases.map

class LoadingData : MapData()
