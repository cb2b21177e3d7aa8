/*
 * Models the possible outcomes of a taxi planning request as a closed set of states, each carrying
 * the ride constraints it was made for; only the loaded state also holds offers and an interaction
 * state.
 */
package com.here.mobility.catbus.usecases.planner.taxi

import com.here.mobility.catbus.usecases.base.InteractionState

sealed class TaxiPlannerData {

    /**
     * Declared on the sealed parent so callers can read the constraints from any state without
     * matching on its kind.
     */
    abstract val taxiConstraints: TaxiRideConstraints

    data class Loading(
        override val taxiConstraints: TaxiRideConstraints
    ) : TaxiPlannerData()

    data class Error(
        override val taxiConstraints: TaxiRideConstraints
    ) : TaxiPlannerData()

    data class NoTaxiOffers(
        override val taxiConstraints: TaxiRideConstraints
    ) : TaxiPlannerData()

    data class NotAvailable(
        override val taxiConstraints: TaxiRideConstraints
    ) : TaxiPlannerData()

    data class TaxiOffersLoaded(
        override val taxiConstraints: TaxiRideConstraints,
        val offers: List<TaxiOfferDetails>,
        val interactionState: InteractionState = InteractionState.IDLE
    ) : TaxiPlannerData()
}
