package com.here.mobility.sdk.core.log.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by LogEvent and LogEvent.Builder, so read-only code can accept either.
 * getLevelValue keeps wire numbers that getLevel reports as UNRECOGNIZED.
 */
public interface LogEventOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>.log.v1.LogEvent.Level level = 1;</code>
   * @return The enum numeric value on the wire for level.
   */
  int getLevelValue();
  /**
   * <code>.log.v1.LogEvent.Level level = 1;</code>
   * @return The level.
   */
  LogEvent.Level getLevel();

  /**
   * <code>int64 timestamp = 2;</code>
   * @return The timestamp.
   */
  long getTimestamp();

  /**
   * <code>string tag = 3;</code>
   * @return The tag.
   */
  String getTag();
  /**
   * <code>string tag = 3;</code>
   * @return The bytes for tag.
   */
  com.google.protobuf.ByteString
      getTagBytes();

  /**
   * <code>string message = 4;</code>
   * @return The message.
   */
  String getMessage();
  /**
   * <code>string message = 4;</code>
   * @return The bytes for message.
   */
  com.google.protobuf.ByteString
      getMessageBytes();

  /**
   * <code>string stacktrace = 5;</code>
   * @return The stacktrace.
   */
  String getStacktrace();
  /**
   * <code>string stacktrace = 5;</code>
   * @return The bytes for stacktrace.
   */
  com.google.protobuf.ByteString
      getStacktraceBytes();
}
