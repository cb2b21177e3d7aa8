package com.here.mobility.catbus.core.model.users

import com.squareup.moshi.Json

/**
 * Source information for item
 * @param userId : User id
 * @param sourcePartnerId : Partner id
 * @param sourceProduct : Product id
 */
data class Owner(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "source_partner_id")
    val sourcePartnerId: String,
    @Json(name = "source_product")
    val sourceProduct: String
)
