/*
 * Carries the AppsFlyer one-link value and API key for an environment.
 */
package com.here.mobility.catbus.model.network

class AppsflyerEnvironment(val oneLink: String,
                           val apiKey: String)
