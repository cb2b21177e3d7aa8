/*
 * Builds every environment object from EnvironmentSettings keys. Stage-named values with the same
 * builder hold separate but equal objects. An absent key yields empty strings, so the objects are
 * still created with empty fields rather than failing.
 */
package com.here.mobility.catbus.model.network

/**
 * The environment values Environments combines. Every stage reads the same settings, so each one
 * talks to the servers environment.properties names.
 */
private val settings = EnvironmentSettings

/**
 * The same url is passed as both constructor arguments.
 */
private fun mobility() = MobilityEnvironment(settings["mobility.url"], settings["mobility.url"])

private fun places() = HerePlaceEnvironment(settings["places.url"], HerePlaceEnvironment.Credentials(
        settings["places.app_id"], settings["places.app_code"], settings["places.license_key"]))

private fun requestSms() = RequestSMSEnvironment(settings["sms.client_id"], settings["sms.url"])

private fun mobilitySdk() = MobilitySdkEnvironment(settings["sdk.api_key"], settings["sdk.secret"])

/**
 * Each val calls its builder afresh; all are created when this file's top-level values are first
 * used.
 */
val mobilityDevelopment = mobility()
val mobilityStaging = mobility()
val placesDevelopment = places()
val placesInternal = places()
val placesProduction = places()
val requestSmsDevelopment = requestSms()
val requestSmsStaging = requestSms()
val mobilityWebDevelopment = MobilityWebEnvironment(settings["web.url"])
val mobilityWebInternal = MobilityWebEnvironment(settings["web.url"])
val amplitudeDevelopment = AmplitudeEnvironment(settings["amplitude.api_key"])
val amplitudeProduction = AmplitudeEnvironment(settings["amplitude.api_key"])
val mobilitySdkDevSandbox = mobilitySdk()
val mobilityInternalSdkLive = mobilitySdk()
val mobilityProdSdkLive = mobilitySdk()
val appsflyer = AppsflyerEnvironment(settings["appsflyer.one_link"], settings["appsflyer.api_key"])
