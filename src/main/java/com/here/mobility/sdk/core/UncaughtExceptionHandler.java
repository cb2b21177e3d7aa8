/*
 * Logs each uncaught throwable under the "UNCAUGHT" tag and passes it to whatever default handler
 * existed when this handler was built, unless it is itself installed as the default.
 */
package com.here.mobility.sdk.core;

import com.here.mobility.sdk.core.log.Logs;

class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler delegate;
    private final boolean isInternal;

    public UncaughtExceptionHandler(boolean useAsDefault) {
        delegate = useAsDefault ? null : Thread.getDefaultUncaughtExceptionHandler();
        // As the default handler, logs are marked internal only in non-debug builds; as a chained
        // handler they are always internal.
        isInternal = !useAsDefault || !BuildConfig.DEBUG;
    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        Logs.e(isInternal, "UNCAUGHT", null, ex);
        if (delegate != null) {
            delegate.uncaughtException(t, ex);
        }
    }
}
