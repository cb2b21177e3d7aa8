/*
 * Fixed-id list row that carries only a header title.
 */
package com.here.mobility.catbus.usecases.rides.join

class HeaderItem(val title: CharSequence) : JoinRideRow(id = "header")
