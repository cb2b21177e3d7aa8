package com.here.mobility.navigation.maneuvers

import io.reactivex.Observable as k

interface DriveStatusRepository {

    fun observerLiveStatus(): k<DriveStatusUpdate>

    /**
     * Nullable result: callers must handle the case where no ETA is available.
     */
    fun calculateLiveEta(): Eta?
}
