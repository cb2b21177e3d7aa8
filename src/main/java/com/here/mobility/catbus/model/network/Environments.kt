/*
 * Three fixed environment presets: PRODUCTION matches STAGING except for its places and SDK
 * values, and all three share one appsflyer value.
 */
package com.here.mobility.catbus.model.network

object Environments {
    val DEVELOPMENT = EnvironmentData(mobilityDevelopment, placesDevelopment, requestSmsDevelopment, mobilityWebDevelopment, amplitudeDevelopment, mobilitySdkDevSandbox, appsflyer)
    val STAGING = EnvironmentData(mobilityStaging, placesInternal, requestSmsStaging, mobilityWebInternal, amplitudeProduction, mobilityInternalSdkLive, appsflyer)
    val PRODUCTION = EnvironmentData(mobilityStaging, placesProduction, requestSmsStaging, mobilityWebInternal, amplitudeProduction, mobilityProdSdkLive, appsflyer)

}
