/*
 * Callback through which the about screen hands off a titled link.
 */
package com.here.mobility.catbus.usecases.about

interface AboutActions {
    fun onLinkClick(title: String, link: String)
}
