package com.here.mobility.sdk.core.log.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by UploadLogsRequest and its Builder; getLogEventsBatch() never yields null.
 */
public interface UploadLogsRequestOrBuilder extends MessageLiteOrBuilder {

  /**
   * A batch of log events.
   */
  LogEventsBatch getLogEventsBatch();
  /**
   * A batch of log events.
   */
  boolean hasLogEventsBatch();
}
