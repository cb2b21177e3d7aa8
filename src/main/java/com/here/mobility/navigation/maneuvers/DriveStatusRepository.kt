/*
 * Streams DriveStatusUpdate values through an RxJava Observable and separately computes a nullable
 * Eta.
 */
package com.here.mobility.navigation.maneuvers

import io.reactivex.Observable

interface DriveStatusRepository {

    fun observerLiveStatus(): Observable<DriveStatusUpdate>

    fun calculateLiveEta(): Eta?
}
