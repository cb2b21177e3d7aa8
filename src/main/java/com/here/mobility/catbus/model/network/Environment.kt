/*
 * Lists the settings an environment must supply, as one read-only property for each of seven
 * services.
 */
package com.here.mobility.catbus.model.network

interface Environment {

    val mobility: MobilityEnvironment
    val places: HerePlaceEnvironment
    val requestSms: RequestSMSEnvironment
    val mobilityWeb: MobilityWebEnvironment
    val amplitude: AmplitudeEnvironment
    val mobilitySdkEnvironment: MobilitySdkEnvironment
    val appsflyer: AppsflyerEnvironment
}
