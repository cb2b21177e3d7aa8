/*
 * Holds one taxi offer's display-ready fields together with its offer id.
 */
package com.here.mobility.catbus.usecases.planner.taxi

import com.here.mobility.catbus.core.data.Image

data class TaxiOfferDetails(
    val logoImage: Image,
    val price: CharSequence,
    val eta: CharSequence,
    val supplierName: CharSequence,
    val offerId: String
)
