/*
 * Read access to a report request: an optional DeviceInfo, whose presence hasInfo reports, and an
 * indexed list of StatusAndApi entries.
 */
package com.here.mobility.sdk.events.v1;

public interface ReportEventsRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
  boolean hasInfo();
  com.here.mobility.sdk.events.v1.DeviceInfo getInfo();

  java.util.List<com.here.mobility.sdk.events.v1.ReportEventsRequest.StatusAndApi>
      getStatusAndApiList();
  com.here.mobility.sdk.events.v1.ReportEventsRequest.StatusAndApi getStatusAndApi(int index);
  int getStatusAndApiCount();
}
