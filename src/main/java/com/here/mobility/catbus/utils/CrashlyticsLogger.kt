package com.here.mobility.catbus.utils

import com.crashlytics.android.Crashlytics
import com.here.mobility.catbus.framework.Logger
import com.here.mobility.catbus.framework.ReportingException

class CrashlyticsLogger : Logger() {

    /**
     * Errors go to Crashlytics.logException only when isDebug is false. The base handler runs in every build, after
     * that call.
     */
    override val onError: (tag: String, message: String, throwable: Throwable?) -> Unit =
        { tag, message, throwable ->
            if (!isDebug) {
                Crashlytics.logException(ReportingException(message, throwable))
            }
            super.onError(tag, message, throwable)
        }

    /**
     * Same rule for fatal errors: report outside debug, then always defer to the base handler.
     */
    override val onFatalError: (tag: String, message: String, throwable: Throwable?) -> Unit =
        { tag, message, throwable ->
            if (!isDebug) {
                Crashlytics.logException(ReportingException(message, throwable))
            }
            super.onFatalError(tag, message, throwable)
        }
}
