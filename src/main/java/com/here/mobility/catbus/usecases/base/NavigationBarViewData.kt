/*
 * Holds whether the gatherings and groups tab badges should currently be shown.
 */
package com.here.mobility.catbus.usecases.base

data class NavigationBarViewData(val unconsumedGatherings: Boolean, val unconsumedGroups: Boolean)
