/*
 * Records each SdkEvent by appending it to the application's current EventDiskBuffer; on an
 * IOException it logs the failure and drops that event.
 */
package com.here.mobility.sdk.core.log;

import java.io.IOException;

public class EventsService extends ObjectRecordService<SdkEvent> {
  private static final String LOG_TAG = EventsService.class.getSimpleName();

  @Override
  void recordLocal(SdkEvent value) {
    Logs.d(LOG_TAG, "Reported event " + value.toString());
    try {
      EventDiskBuffer.getCurrent(getApplication()).append(value);
    } catch (IOException e) {
      Logs.e(LOG_TAG, "Failed to record event", e);
    }
  }
}
