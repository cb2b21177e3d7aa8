package com.here.mobility.catbus.usecases.gatherings.create

/**
 * Request codes. They must differ so activity results can be told apart.
 */
const val REQUEST_CONTACTS = 12333
const val REQUEST_GATHERING_PLACE = 90024
