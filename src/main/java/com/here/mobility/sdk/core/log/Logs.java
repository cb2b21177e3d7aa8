/*
 * Static entry point for the package's logging. init builds the sink list once, installing a
 * LogcatLogger and then a DiskBufferLogger if it can be created, and starts upload scheduling;
 * initForUnitTest installs no sinks. Every public overload, including those on Tagged and
 * TaggedAndScoped, funnels into one private method that stamps the current time, builds a LogEvent
 * and hands it to each sink in order. Logging before either init throws. The overloads differ only
 * in level, in whether a throwable is passed, and in the boolean first argument of
 * LogEvent.create.
 */
package com.here.mobility.sdk.core.log;

import android.util.Log;

import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.core.AppContext;

import java.util.ArrayList;
import java.util.List;

public class Logs {
    /**
     * Values 2 to 7 equal android.util.Log's VERBOSE to ASSERT priorities; FATAL (8) has no logcat
     * counterpart, and LogcatLogger writes it as ERROR.
     */
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int ASSERT = 7;
    public static final int FATAL = 8;
    private final static String LOG_TAG = Logs.class.getSimpleName();
    /**
     * Null until init or initForUnitTest runs; init never overwrites a non-null array, while
     * initForUnitTest always does.
     */
    private static Logger[] LOGGERS;

    public static void init(final AppContext appContext) {
        // A repeat call only warns: the first call's loggers stay installed and upload scheduling
        // is not run again.
        if (LOGGERS != null) {
            Log.w(LOG_TAG, "Attempting to reinitialize logging system");
            return;
        }
        final List<Logger> loggers = new ArrayList<>(3);
        loggers.add(new LogcatLogger());
        // Any exception while creating the disk logger is logged and swallowed, so events then
        // reach logcat only and init still finishes.
        try {
            loggers.add(new DiskBufferLogger(appContext));
        } catch (final Exception ex) {
            Log.e(LOG_TAG, "Unable to create a logs disk buffer", ex);
        }

        LOGGERS = loggers.toArray(new Logger[loggers.size()]);

        // Runs after LOGGERS is set, and even when the disk logger failed; in the agent process it
        // schedules nothing.
        LogEventsUploader.init(appContext);
    }

    /**
     * An empty array lets events be built and then discarded; because LOGGERS is no longer null, a
     * later init only warns.
     */
    public static void initForUnitTest() {
        LOGGERS = new Logger[0];
    }

    /**
     * Sinks receive the event in install order, logcat before disk; an exception from one sink
     * stops delivery to the rest and reaches the caller.
     */
    private static void log(final LogEvent logEvent) {
        if (LOGGERS == null) {
            throw new RuntimeException("Trying to write a log before Logs were initialized");
        }

        for (int i = 0; i < LOGGERS.length; i++) {
            LOGGERS[i].log(logEvent);
        }
    }

    /**
     * Shared by every overload: the timestamp is taken here at call time, in milliseconds since
     * the epoch, and the boolean goes to LogEvent.create unchanged.
     */
    private static void log(final boolean isUserError, final int level, final String tag,
                            final String msg, final Throwable throwable) {
        log(LogEvent.create(isUserError, level, System.currentTimeMillis(), tag, msg, throwable));
    }

    /**
     * The tag is the class's simple name, so Logs.class gives "Logs" and a nested class gives only
     * its own name, such as "Tagged".
     */
    public static TaggedAndScoped taggedAndScoped(final Class<?> serviceClass,
                                                  final boolean isUserError) {
        return new TaggedAndScoped(serviceClass.getSimpleName(), isUserError);
    }

    /**
     * Takes the tag as given; the constructor passes it through CodeConditions.requireNonNull
     * before storing it.
     */
    public static TaggedAndScoped taggedAndScoped(final String tag, final boolean isUserError) {
        return new TaggedAndScoped(tag, isUserError);
    }

    /**
     * Uses the same naming as taggedAndScoped, but the returned Tagged leaves the boolean to be
     * chosen on each call.
     */
    public static Tagged tagged(final Class<?> serviceClass) {
        return new Tagged(serviceClass.getSimpleName());
    }

    public static Tagged tagged(final String tag) {
        return new Tagged(tag);
    }

    /**
     * Plain overloads like this pass false as the boolean; the isUserError overloads pass the
     * caller's value, and the variants with an added i (ei, wi, wtfi, fatali, vi, di, ii) pass
     * true.
     */
    public static void e(final String tag, final String msg) {
        log(false, ERROR, tag, msg, null);
    }

    public static void e(final String tag, final String msg, final Throwable throwable) {
        log(false, ERROR, tag, msg, throwable);
    }

    public static void e(final boolean isUserError, final String tag, final String msg) {
        log(isUserError, ERROR, tag, msg, null);
    }

    public static void e(final boolean isUserError, final String tag, final String msg,
                         final Throwable throwable) {
        log(isUserError, ERROR, tag, msg, throwable);
    }

    /**
     * Same as e(tag, msg) except that the boolean is true, which is equivalent to e(true, tag,
     * msg).
     */
    public static void ei(final String tag, final String msg) {
        log(true, ERROR, tag, msg, null);
    }

    public static void ei(final String tag, final String msg, final Throwable throwable) {
        log(true, ERROR, tag, msg, throwable);
    }

    public static void w(final String tag, final String msg) {
        log(false, WARN, tag, msg, null);
    }

    public static void w(final String tag, final String msg, final Throwable throwable) {
        log(false, WARN, tag, msg, throwable);
    }

    public static void w(final boolean isUserError, final String tag, final String msg) {
        log(isUserError, WARN, tag, msg, null);
    }

    public static void wi(final String tag, final String msg) {
        log(true, WARN, tag, msg, null);
    }

    public static void w(final boolean isUserError, final String tag, final String msg,
                         final Throwable throwable) {
        log(isUserError, WARN, tag, msg, throwable);
    }

    public static void wi(final String tag, final String msg, final Throwable throwable) {
        log(true, WARN, tag, msg, throwable);
    }

    /**
     * wtf logs at ASSERT, which LogcatLogger writes through Log.wtf instead of Log.println.
     */
    public static void wtf(final String tag, final String msg) {
        log(false, ASSERT, tag, msg, null);
    }

    public static void wtf(final String tag, final String msg, final Throwable throwable) {
        log(false, ASSERT, tag, msg, throwable);
    }

    public static void wtf(final boolean isUserError, final String tag, final String msg) {
        log(isUserError, ASSERT, tag, msg, null);
    }

    public static void wtfi(final String tag, final String msg) {
        log(true, ASSERT, tag, msg, null);
    }

    public static void wtf(final boolean isUserError, final String tag, final String msg,
                           final Throwable throwable) {
        log(isUserError, ASSERT, tag, msg, throwable);
    }

    public static void wtfi(final String tag, final String msg, final Throwable throwable) {
        log(true, ASSERT, tag, msg, throwable);
    }

    /**
     * Every fatal overload takes a throwable parameter and logs at FATAL, which logcat shows as
     * ERROR; a null throwable is forwarded as is.
     */
    public static void fatal(final String tag, final String msg, final Throwable throwable) {
        log(false, FATAL, tag, msg, throwable);
    }

    public static void fatal(final boolean isUserError, final String tag, final String msg,
                             final Throwable throwable) {
        log(isUserError, FATAL, tag, msg, throwable);
    }

    public static void fatali(final String tag, final String msg, final Throwable throwable) {
        log(true, FATAL, tag, msg, throwable);
    }

    /**
     * Logs applies no level filtering itself; an event at VERBOSE, the lowest value (2), still
     * reaches every installed sink.
     */
    public static void v(final String tag, final String msg) {
        log(false, VERBOSE, tag, msg, null);
    }

    public static void v(final String tag, final String msg, final Throwable throwable) {
        log(false, VERBOSE, tag, msg, throwable);
    }

    public static void v(final boolean isUserError, final String tag, final String msg) {
        log(isUserError, VERBOSE, tag, msg, null);
    }

    public static void v(final boolean isUserError, final String tag, final String msg,
                         final Throwable throwable) {
        log(isUserError, VERBOSE, tag, msg, throwable);
    }

    public static void vi(final String tag, final String msg) {
        log(true, VERBOSE, tag, msg, null);
    }

    public static void vi(final String tag, final String msg, final Throwable throwable) {
        log(true, VERBOSE, tag, msg, throwable);
    }

    /**
     * DEBUG (3) events follow the same overload pattern as e, differing only in the level passed.
     */
    public static void d(final String tag, final String msg) {
        log(false, DEBUG, tag, msg, null);
    }

    public static void d(final String tag, final String msg, final Throwable throwable) {
        log(false, DEBUG, tag, msg, throwable);
    }

    public static void d(final boolean isUserError, final String tag, final String msg) {
        log(isUserError, DEBUG, tag, msg, null);
    }

    public static void d(final boolean isUserError, final String tag, final String msg,
                         final Throwable throwable) {
        log(isUserError, DEBUG, tag, msg, throwable);
    }

    public static void di(final String tag, final String msg) {
        log(true, DEBUG, tag, msg, null);
    }

    public static void di(final String tag, final String msg, final Throwable throwable) {
        log(true, DEBUG, tag, msg, throwable);
    }

    /**
     * INFO (4) overloads; note that i itself passes false, while ii is the variant that passes
     * true.
     */
    public static void i(final String tag, final String msg) {
        log(false, INFO, tag, msg, null);
    }

    public static void i(final String tag, final String msg, final Throwable throwable) {
        log(false, INFO, tag, msg, throwable);
    }

    public static void i(final boolean isUserError, final String tag, final String msg) {
        log(isUserError, INFO, tag, msg, null);
    }

    public static void i(final boolean isUserError, final String tag, final String msg,
                         final Throwable throwable) {
        log(isUserError, INFO, tag, msg, throwable);
    }

    public static void ii(final String tag, final String msg) {
        log(true, INFO, tag, msg, null);
    }

    public static void ii(final String tag, final String msg, final Throwable throwable) {
        log(true, INFO, tag, msg, throwable);
    }

    /** Logs with a fixed tag and a fixed internal flag. */
    public static class TaggedAndScoped {
        public final String TAG;
        /**
         * Passed as the boolean first argument of every call, so no method of this class takes a
         * per-call flag.
         */
        private final boolean isInternal;

        /**
         * The tag goes through CodeConditions.requireNonNull before being stored.
         */
        public TaggedAndScoped(final String tag, final boolean isInternal) {
            this.TAG = CodeConditions.requireNonNull(tag, "tag");
            this.isInternal = isInternal;
        }

        /**
         * Each method varies only the level and throwable; for example e("x") builds an ERROR
         * event with TAG and the stored flag.
         */
        public void e(final String msg) {
            log(isInternal, ERROR, TAG, msg, null);
        }

        public void e(final String msg, final Throwable throwable) {
            log(isInternal, ERROR, TAG, msg, throwable);
        }

        public void w(final String msg) {
            log(isInternal, WARN, TAG, msg, null);
        }

        public void w(final String msg, final Throwable throwable) {
            log(isInternal, WARN, TAG, msg, throwable);
        }

        public void wtf(final String msg) {
            log(isInternal, ASSERT, TAG, msg, null);
        }

        public void wtf(final String msg, final Throwable throwable) {
            log(isInternal, ASSERT, TAG, msg, throwable);
        }

        /**
         * As in Logs, only the fatal variant requires a throwable argument.
         */
        public void fatal(final String msg, final Throwable throwable) {
            log(isInternal, FATAL, TAG, msg, throwable);
        }

        public void v(final String msg) {
            log(isInternal, VERBOSE, TAG, msg, null);
        }

        public void v(final String msg, final Throwable throwable) {
            log(isInternal, VERBOSE, TAG, msg, throwable);
        }

        public void d(final String msg) {
            log(isInternal, DEBUG, TAG, msg, null);
        }

        public void d(final String msg, final Throwable throwable) {
            log(isInternal, DEBUG, TAG, msg, throwable);
        }

        public void i(final String msg) {
            log(isInternal, INFO, TAG, msg, null);
        }

        public void i(final String msg, final Throwable throwable) {
            log(isInternal, INFO, TAG, msg, throwable);
        }
    }

    /**
     * Trivial holder around a single tag to avoid constant copying throughout a file.
     */
    public static class Tagged {
        /**
         * Unlike TaggedAndScoped, no boolean is stored here; each call chooses it through the
         * plain, isUserError or i-suffixed overloads.
         */
        public final String TAG;

        /**
         * The tag goes through CodeConditions.requireNonNull before being stored.
         */
        public Tagged(final String tag) {
            this.TAG = CodeConditions.requireNonNull(tag, "tag");
        }

        public void e(final String msg) {
            log(false, ERROR, TAG, msg, null);
        }

        public void e(final String msg, final Throwable throwable) {
            log(false, ERROR, TAG, msg, throwable);
        }

        /**
         * The caller supplies the boolean for this one call only.
         */
        public void e(final boolean isUserError, final String msg) {
            log(isUserError, ERROR, TAG, msg, null);
        }

        public void e(final boolean isUserError, final String msg, final Throwable throwable) {
            log(isUserError, ERROR, TAG, msg, throwable);
        }

        /**
         * Equivalent to e(true, msg).
         */
        public void ei(final String msg) {
            log(true, ERROR, TAG, msg, null);
        }

        public void ei(final String msg, final Throwable throwable) {
            log(true, ERROR, TAG, msg, throwable);
        }

        public void w(final String msg) {
            log(false, WARN, TAG, msg, null);
        }

        public void w(final String msg, final Throwable throwable) {
            log(false, WARN, TAG, msg, throwable);
        }

        public void w(final boolean isUserError, final String msg) {
            log(isUserError, WARN, TAG, msg, null);
        }

        public void wi(final String msg) {
            log(true, WARN, TAG, msg, null);
        }

        public void w(final boolean isUserError, final String msg, final Throwable throwable) {
            log(isUserError, WARN, TAG, msg, throwable);
        }

        public void wi(final String msg, final Throwable throwable) {
            log(true, WARN, TAG, msg, throwable);
        }

        /**
         * Logs at ASSERT, which LogcatLogger writes through Log.wtf.
         */
        public void wtf(final String msg) {
            log(false, ASSERT, TAG, msg, null);
        }

        public void wtf(final String msg, final Throwable throwable) {
            log(false, ASSERT, TAG, msg, throwable);
        }

        public void wtf(final boolean isUserError, final String msg) {
            log(isUserError, ASSERT, TAG, msg, null);
        }

        public void wtfi(final String msg) {
            log(true, ASSERT, TAG, msg, null);
        }

        public void wtf(final boolean isUserError, final String msg, final Throwable throwable) {
            log(isUserError, ASSERT, TAG, msg, throwable);
        }

        public void wtfi(final String msg, final Throwable throwable) {
            log(true, ASSERT, TAG, msg, throwable);
        }

        /**
         * Logs at FATAL, which LogcatLogger writes at Log.ERROR priority.
         */
        public void fatal(final String msg, final Throwable throwable) {
            log(false, FATAL, TAG, msg, throwable);
        }

        public void fatal(final boolean isUserError, final String msg, final Throwable throwable) {
            log(isUserError, FATAL, TAG, msg, throwable);
        }

        public void fatali(final String msg, final Throwable throwable) {
            log(true, FATAL, TAG, msg, throwable);
        }

        /**
         * VERBOSE overloads, mirroring the e family with level 2.
         */
        public void v(final String msg) {
            log(false, VERBOSE, TAG, msg, null);
        }

        public void v(final String msg, final Throwable throwable) {
            log(false, VERBOSE, TAG, msg, throwable);
        }

        public void v(final boolean isUserError, final String msg) {
            log(isUserError, VERBOSE, TAG, msg, null);
        }

        public void v(final boolean isUserError, final String msg, final Throwable throwable) {
            log(isUserError, VERBOSE, TAG, msg, throwable);
        }

        public void vi(final String msg) {
            log(true, VERBOSE, TAG, msg, null);
        }

        public void vi(final String msg, final Throwable throwable) {
            log(true, VERBOSE, TAG, msg, throwable);
        }

        public void d(final String msg) {
            log(false, DEBUG, TAG, msg, null);
        }

        public void d(final String msg, final Throwable throwable) {
            log(false, DEBUG, TAG, msg, throwable);
        }

        public void d(final boolean isUserError, final String msg) {
            log(isUserError, DEBUG, TAG, msg, null);
        }

        public void d(final boolean isUserError, final String msg, final Throwable throwable) {
            log(isUserError, DEBUG, TAG, msg, throwable);
        }

        public void di(final String msg) {
            log(true, DEBUG, TAG, msg, null);
        }

        public void di(final String msg, final Throwable throwable) {
            log(true, DEBUG, TAG, msg, throwable);
        }

        public void i(final String msg) {
            log(false, INFO, TAG, msg, null);
        }

        public void i(final String msg, final Throwable throwable) {
            log(false, INFO, TAG, msg, throwable);
        }

        public void i(final boolean isUserError, final String msg) {
            log(isUserError, INFO, TAG, msg, null);
        }

        public void i(final boolean isUserError, final String msg, final Throwable throwable) {
            log(isUserError, INFO, TAG, msg, throwable);
        }

        /**
         * Equivalent to i(true, msg), at INFO level.
         */
        public void ii(final String msg) {
            log(true, INFO, TAG, msg, null);
        }

        public void ii(final String msg, final Throwable throwable) {
            log(true, INFO, TAG, msg, throwable);
        }
    }
}
