/*
 * Maps any routing error, whatever its type, to the same result. That result is DO_NOTHING paired
 * with a warning dialog that uses the generic error title and the no-route message, both resolved
 * lazily from string resources.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.R
import com.here.mobility.catbus.extensions.ErrorBehaviour
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.DialogData
import com.here.mobility.catbus.usecases.base.warningDialog

object NoRouteErrorMapper : (Throwable) -> Pair<ErrorBehaviour, DialogData> {
    override fun invoke(error: Throwable) = ErrorBehaviour.DO_NOTHING to warningDialog(
            lazyString(R.string.message_error_generic_title),
            lazyString(R.string.message_error_noroute))
}
