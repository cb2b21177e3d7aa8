/*
 * View state that tells InfoFragment to show a titled page at link.
 */
package com.here.mobility.catbus.usecases.about

data class DisplayLink(
        val title: String,
        val link: String
) : InfoData()
