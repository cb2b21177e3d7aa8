package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.core.model.rides.CompositeRide
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

/** Mutable reference to the view model's [CompositeRide]. */
class RideStatusCompositeRideReference(model: RideDetailsViewModel) : MutablePropertyReference0(model) {
    override fun getOwner() = Reflection.getOrCreateKotlinClass(RideDetailsViewModel::class.java)
    override val name = "compositeRide"
    /**
     * This must match the getter of compositeRide on RideDetailsViewModel, and change if that
     * property is renamed or retyped.
     */
    override fun getSignature() = "getCompositeRide()Lcom/here/mobility/catbus/core/model/rides/CompositeRide;"
    override fun get() = (receiver as RideDetailsViewModel).compositeRide
    /**
     * A value that is not a CompositeRide, null included, fails the cast with
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as RideDetailsViewModel).compositeRide = value as CompositeRide
    }
}
