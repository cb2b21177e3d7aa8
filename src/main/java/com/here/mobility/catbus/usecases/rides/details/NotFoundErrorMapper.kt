/*
 * Turns a Throwable into an ErrorBehaviour and OverlayData pair through
 * notFoundErrorTransformation, handing it a sticky warning dialog whose title and message come
 * from string resources.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.R
import com.here.mobility.catbus.extensions.ErrorBehaviour
import com.here.mobility.catbus.extensions.notFoundErrorTransformation
import com.here.mobility.catbus.framework.OverlayData
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.stickyWarningDialog

/** Maps a not-found error to a sticky warning dialog **/
internal object NotFoundErrorMapper : (Throwable) -> Pair<ErrorBehaviour, OverlayData> by {
    /**
     * A new dialog is created on every invocation and passed in along with the original error.
     */
    notFoundErrorTransformation(
            it,
            stickyWarningDialog(
                    R.string.message_error_generic_title.lazyString(),
                    R.string.demand_taxi_cancelled_by_driver_title.lazyString()))
}
