/*
 * Read view of ReportEventsResponse; it adds nothing to the base interface.
 */
package com.here.mobility.sdk.events.v1;

public interface ReportEventsResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
