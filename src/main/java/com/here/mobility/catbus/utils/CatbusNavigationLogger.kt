package com.here.mobility.catbus.utils

import android.util.Log

import com.crashlytics.android.Crashlytics
import com.here.mobility.catbus.framework.ReportingException
import com.here.mobility.navigation.Logger

class CatbusNavigationLogger : Logger() {
    /**
     * Logs errors at debug level only, and every error is also passed to Crashlytics.logException wrapped in a
     * ReportingException, with no debug check.
     */
    override val onError: (tag: String, message: String, throwable: Throwable?) -> Unit = { tag, message, throwable ->
        Log.d(tag, message, throwable)
        Crashlytics.logException(ReportingException(message, throwable))
    }
}
