/*
 * Forwards every environment lookup to a swappable inner environment.
 */
package com.here.mobility.catbus.model.network

/**
 * Environment that delegates every value to a replaceable [environment].
 */
open class MutableEnvironment(var environment: Environment) : Environment {
    /**
     * Each getter reads environment on every access instead of caching, so assigning a new
     * environment changes what all later reads return.
     */
    override val mobility: MobilityEnvironment get() = environment.mobility
    override val mobilitySdkEnvironment: MobilitySdkEnvironment get() = environment.mobilitySdkEnvironment
    override val mobilityWeb: MobilityWebEnvironment get() = environment.mobilityWeb
    override val appsflyer: AppsflyerEnvironment get() = environment.appsflyer
    override val amplitude: AmplitudeEnvironment get() = environment.amplitude
    override val places: HerePlaceEnvironment get() = environment.places
    override val requestSms: RequestSMSEnvironment get() = environment.requestSms
}
