/*
 * Parcelable key for a route; equal waypoints, options and index give equal ids, and index
 * defaults to -1.
 */
package com.here.mobility.navigation

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class RouteId(val waypoints: List<Coordinate>,
                   val options: NavigationContract.RouteOptions = NavigationContract.RouteOptions(),
                   val index: Int = -1) : Parcelable
