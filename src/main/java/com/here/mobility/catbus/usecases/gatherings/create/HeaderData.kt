/*
 * Bundles three display strings: a place name, its address and the organizer.
 */
package com.here.mobility.catbus.usecases.gatherings.create

data class HeaderData(
    val placeName: CharSequence,
    val placeAddress: CharSequence,
    val organizer: CharSequence
)
