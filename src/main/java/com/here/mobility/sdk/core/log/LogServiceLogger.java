/*
 * Logger whose log hands each event to the inherited record method of ObjectServiceRecorder, set
 * up with an adapter that names LogService as the service class.
 */
package com.here.mobility.sdk.core.log;

import com.here.mobility.sdk.core.AppContext;

public class LogServiceLogger extends ObjectServiceRecorder<LogEvent> implements Logger {

    LogServiceLogger(final AppContext appContext) {
        super(appContext, new RecordServiceAdapter<LogEvent>() {
            @Override
            public Class<LogService> getServiceClass() {
                return LogService.class;
            }
        });
    }

    @Override
    public void log(final LogEvent logEvent) {
        record(logEvent);
    }
}
