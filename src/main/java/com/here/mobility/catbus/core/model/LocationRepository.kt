/*
 * Contract for location streams of RequestLocation states, GPS status and a nullable last known
 * fix, built on RepositoryNeedsPermission.
 */
package com.here.mobility.catbus.core.model

import com.here.mobility.catbus.core.model.base.RepositoryNeedsPermission
import io.reactivex.Observable

interface LocationRepository : RepositoryNeedsPermission {

    fun requestLocation(precision: Precision = Precision.NORMAL): Observable<RequestLocation>

    /**
     * One-shot requests default to HIGH precision, while continuous requests default to NORMAL.
     */
    fun requestLocationOnce(precision: Precision = Precision.HIGH): Observable<RequestLocation>

    val isGpsEnabled: Boolean

    fun lastKnownLocation(): SystemLocation?

    enum class Precision { NORMAL, HIGH }
}
