/*
 * Holds optional next and previous cursors for paged results, both defaulting to null.
 */
package com.here.mobility.catbus.core.data

data class Pagination(
    val next: String? = null,
    val previous: String? = null
)
