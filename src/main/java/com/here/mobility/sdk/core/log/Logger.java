/*
 * Sink for one LogEvent; Logs passes every event to each installed Logger in turn.
 */
package com.here.mobility.sdk.core.log;

interface Logger {
    void log(LogEvent logEvent);
}
