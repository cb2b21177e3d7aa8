/*
 * Converts a Suggestion into a Place or a Poi, with vicinity becoming the address text and
 * position the location. The two differ only in argument order.
 */
@file:JvmName("PlaceKt")

package com.here.mobility.catbus.core.data

fun Suggestion.toPlace() = Place(
    this.id, this.title, this.vicinity, this.position,
    this.mobilityAddress
)

fun Suggestion.toPoi() = Poi(
    this.id, this.title, this.position, this.vicinity,
    this.mobilityAddress
)
