package com.here.mobility.catbus.model.network

/**
 * Base URLs of the app's REST servers: authUrl serves sign-up, gatheringsUrl every other API.
 */
class MobilityEnvironment(val authUrl: String, val gatheringsUrl: String)
