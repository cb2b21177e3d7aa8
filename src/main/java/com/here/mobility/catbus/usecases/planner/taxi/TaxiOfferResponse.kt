/*
 * Pairs the returned offers with a minimum ETA that may be null.
 */
package com.here.mobility.catbus.usecases.planner.taxi

import org.threeten.bp.Duration

data class TaxiOfferResponse(
    val taxiOfferDetails: List<TaxiOfferDetails>,
    val minEta: Duration?
)
