/*
 * Implements Environment by taking each of the seven settings as a constructor argument and
 * exposing it unchanged as the matching property.
 */
package com.here.mobility.catbus.model.network

class EnvironmentData(
    override val mobility: MobilityEnvironment,
    override val places: HerePlaceEnvironment,
    override val requestSms: RequestSMSEnvironment,
    override val mobilityWeb: MobilityWebEnvironment,
    override val amplitude: AmplitudeEnvironment,
    override val mobilitySdkEnvironment: MobilitySdkEnvironment,
    override val appsflyer: AppsflyerEnvironment)
    : Environment
