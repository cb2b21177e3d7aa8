/*
 * Carries the Amplitude API key that one environment supplies.
 */
package com.here.mobility.catbus.model.network

class AmplitudeEnvironment(val apiKey: String)
