/*
 * Moshi request body naming user ids and phone numbers to invite, with a scope.
 */
package com.here.mobility.catbus.core.model.gatherings

import com.squareup.moshi.Json

data class AddInviteesBody(

    @Json(name = "users_ids")
    val usersIds: List<String>,

    @Json(name = "phones")
    val phones: List<String>,

    @Json(name = "scope")
    val scope: Scope
)
