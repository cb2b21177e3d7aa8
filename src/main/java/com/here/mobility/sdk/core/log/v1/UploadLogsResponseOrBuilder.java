package com.here.mobility.sdk.core.log.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by UploadLogsResponse and its Builder. getStatusValue() keeps numbers that
 * getStatus() reports as UNRECOGNIZED.
 */
public interface UploadLogsResponseOrBuilder extends MessageLiteOrBuilder {

  /**
   * <pre>
   * A status of upload
   * </pre>
   */
  int getStatusValue();
  /**
   * <pre>
   * A status of upload
   * </pre>
   */
  UploadLogsResponse.Status getStatus();
}
