/*
 * Decides once, at construction, where log events go. The current log disk buffer is opened and
 * handed to LogService; the agent process then writes to it directly, and other processes send
 * events through LogService. log only forwards.
 */
package com.here.mobility.sdk.core.log;

import com.here.mobility.sdk.core.AppContext;
import com.here.mobility.sdk.core.SdkInternal;

import java.io.IOException;

/**
 * Logs to the current log disk buffer: directly in the HERE agent process, through
 * {@link LogService} in other processes (as {@link Events} does with events).
 */
class DiskBufferLogger implements Logger {

    private final Logger logger;

    DiskBufferLogger(final AppContext appContext) throws IOException {
        final LogEventDiskBuffer buffer = LogEventDiskBuffer.getCurrent(appContext.getContext());
        LogService.init(buffer);
        logger = SdkInternal.getInstance().isHereAgentProcess()
                ? new LocalBufferLogger(buffer) : new LogServiceLogger(appContext);
    }

    @Override
    public void log(final LogEvent logEvent) {
        logger.log(logEvent);
    }
}
