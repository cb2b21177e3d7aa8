/*
 * Joins a POI name and its flat address through the generic_pair string resource.
 */
package com.here.mobility.catbus.extensions

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.framework.resources.lazyString

fun Poi.getFullFlatReadableAddress(): CharSequence = lazyString(R.string.generic_pair, name, flatReadableAddress)
