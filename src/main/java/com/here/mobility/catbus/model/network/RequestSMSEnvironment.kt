/*
 * Holds the client id and base URL for the SMS request service.
 */
package com.here.mobility.catbus.model.network

class RequestSMSEnvironment(val client_id: String, val baseUrl: String)
