package com.here.mobility.catbus.core.model

import com.here.mobility.catbus.core.model.base.RepositoryNeedsPermission
import io.reactivex.Observable as k

interface LocationRepository : RepositoryNeedsPermission {

    /**
     * Defaults differ: continuous requests use NORMAL precision, while one-shot requests use HIGH.
     */
    fun requestLocation(precision: Precision = Precision.NORMAL): k<RequestLocation>

    fun requestLocationOnce(precision: Precision = Precision.HIGH): k<RequestLocation>

    val isGpsEnabled: Boolean

    fun lastKnownLocation(): SystemLocation?

    enum class Precision { NORMAL, HIGH }
}
