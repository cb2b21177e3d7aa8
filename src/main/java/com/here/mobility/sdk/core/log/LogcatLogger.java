/*
 * Writes log events to Android logcat. It drops internal events in release builds, joins message
 * and exception text, and maps the package's levels to logcat priorities. Text of 4000 characters
 * or more is split into pieces at each line break and every 4000 characters. ASSERT pieces go
 * through Log.wtf, all others through Log.println.
 */
package com.here.mobility.sdk.core.log;

import android.util.Log;

import com.here.mobility.sdk.core.BuildConfig;

public class LogcatLogger implements Logger {
    private static final int MAX_LOG_LENGTH = 4000;
    private final static String LOG_TAG = LogcatLogger.class.getSimpleName();

    /**
     * Text shorter than MAX_LOG_LENGTH is written in a single call and the method returns early.
     */
    private void log(final int itsetlevel, final String tag, final String rawMsg) {
        if (rawMsg.length() < MAX_LOG_LENGTH) {
            if (itsetlevel == Logs.ASSERT) {
                Log.wtf(tag, rawMsg);
            } else {
                Log.println(itsetlevel, tag, rawMsg);
            }
            return;
        }

        // Split long messages at line breaks and at the logcat length limit
        int start = 0;
        final int len = rawMsg.length();
        // Example: 9000 characters with no newline give newlinePos 9000 and the pieces [0,4000),
        // [4000,8000) and [8000,9000); then start++ makes start 9001 and the loop ends. With a
        // newline at index 10, the first pass prints [0,10) and start++ steps over index 10, so
        // newline characters are never printed.
        while (start < len) {
            int newlinePos = rawMsg.indexOf('\n', start);
            newlinePos = newlinePos == -1 ? len : newlinePos;
            do {
                final int end = Math.min(newlinePos, start + MAX_LOG_LENGTH);
                final String part = rawMsg.substring(start, end);
                if (itsetlevel == Logs.ASSERT) {
                    Log.wtf(tag, part);
                } else {
                    Log.println(itsetlevel, tag, part);
                }

                start = end;
            } while (start < newlinePos);
            start++;
        }
    }

    /**
     * Unknown levels log an error and fall through into the FATAL/ERROR cases, so FATAL and any
     * unknown value both come out as Log.ERROR.
     */
    private static int toLogcatLevel(final int itsetLevel) {
        switch (itsetLevel) {
            default:
                Log.e(LOG_TAG, "Unknown log level: " + itsetLevel);
                // Default to ERROR
            case Logs.FATAL:
            case Logs.ERROR:
                return Log.ERROR;
            case Logs.DEBUG:
                return Log.DEBUG;
            case Logs.VERBOSE:
                return Log.VERBOSE;
            case Logs.WARN:
                return Log.WARN;
            case Logs.INFO:
                return Log.INFO;
            case Logs.ASSERT:
                return Log.ASSERT;
        }
    }

    @Override
    public void log(final LogEvent logEvent) {
        if (logEvent.isInternal() && !BuildConfig.DEBUG) {
            return;
        }
        // A null message becomes empty, and exception text is joined after a newline so it begins
        // a fresh piece when the text is split.
        String rawMsg = logEvent.getMessage() == null ? "" : logEvent.getMessage();
        rawMsg = logEvent.getExceptionText() == null ?
                rawMsg :
                rawMsg + "\n" + logEvent.getExceptionText();
        log(toLogcatLevel(logEvent.getLevel()), logEvent.getTag(), rawMsg);
    }
}
