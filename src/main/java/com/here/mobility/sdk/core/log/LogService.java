/*
 * Service-side handler that appends each recorded LogEvent to one static disk buffer and requests
 * the upload task on every event. init must supply the buffer before the first event reaches
 * recordLocal.
 */
package com.here.mobility.sdk.core.log;

import android.util.Log;

import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.core.AppContext;

import java.io.IOException;

public class LogService extends ObjectRecordService<LogEvent> {
    private static final String LOG_TAG = LogService.class.getSimpleName();
    private static LogEventDiskBuffer LOG_BUFFER;

    public static void init(final LogEventDiskBuffer logBuffer) {
        LOG_BUFFER = CodeConditions.requireNonNull(logBuffer, "logBuffer");
    }

    @Override
    void recordLocal(final LogEvent logEvent) {
        try {
            // Scheduling comes first, so it is still requested when the append throws; repeated
            // requests leave an existing task in place because scheduleTask sets
            // setUpdateCurrent(false).
            LogEventsUploader.scheduleTask(new AppContext(this));
            LOG_BUFFER.append(logEvent);
        } catch (final IOException ex) {
            Log.e(LOG_TAG, "Error writing to log file", ex);
        }
    }

}
