/*
 * Holds the API key and secret pair as plain immutable values.
 */
package com.here.mobility.catbus.model.network

data class MobilitySdkEnvironment(
    val apiKey : String,
    val secret : String
)
