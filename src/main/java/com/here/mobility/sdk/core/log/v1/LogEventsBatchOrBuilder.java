package com.here.mobility.sdk.core.log.v1;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read view of a batch: metadata that may be unset, plus an ordered list of LogEvent entries.
 */
public interface LogEventsBatchOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return Whether the metadata field is set.
   */
  boolean hasMetadata();
  /**
   * @return The metadata.
   */
  LogEventsBatch.Metadata getMetadata();

  List<LogEvent> 
      getEventList();
  LogEvent getEvent(int index);
  int getEventCount();
}
