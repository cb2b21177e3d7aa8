package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.core.model.rides.CompositeRide
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

/** Mutable reference to the view model's [CompositeRide]. */
class BackPressCompositeRideReference(model: RideDetailsViewModel) : MutablePropertyReference0(model) {
    override fun getOwner() = Reflection.getOrCreateKotlinClass(RideDetailsViewModel::class.java)
    override val name = "compositeRide"
    /**
     * This names the JVM getter of compositeRide, so it must follow any rename or type change of
     * that property.
     */
    override fun getSignature() = "getCompositeRide()Lcom/here/mobility/catbus/core/model/rides/CompositeRide;"
    override fun get() = (receiver as RideDetailsViewModel).compositeRide
    /**
     * A value that is not a CompositeRide, null included, throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as RideDetailsViewModel).compositeRide = value as CompositeRide
    }
}
