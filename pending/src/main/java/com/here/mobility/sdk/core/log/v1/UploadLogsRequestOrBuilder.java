package com.here.mobility.sdk.core.log.v1;

import com.google.b.ah;

/**
 * Read view shared by UploadLogsRequest and its Builder; getLogEventsBatch() never yields null.
 */
public interface UploadLogsRequestOrBuilder extends ah {

  /**
   * A batch of log events.
   */
  LogEventsBatch getLogEventsBatch();
  /**
   * A batch of log events.
   */
  boolean hasLogEventsBatch();
}
