/*
 * Holds the single point of interest where a pickup is requested.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.Poi

data class PickupRequest(val poi: Poi)
