package com.here.mobility.catbus.usecases.planner

/**
 * Request codes for the two result flows; keep them distinct.
 */
private const val REQUEST_CHANGE_DESTINATION = 45435
private const val REQUEST_CHANGE_ORIGIN = 7833
