package com.here.mobility.catbus.usecases.rides.details

/**
 * Each request code must differ from the others so results can be told apart.
 */
const val REQUEST_PASSENGER_EDIT_WAYPOINT = 3072
const val REQUEST_PASSENGER_EDIT_PENDING = 3073
const val REQUEST_JOIN = 35342
