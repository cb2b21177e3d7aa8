package com.here.mobility.sdk.events.v1;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Implemented by both ReportProbeEventsRequest and its Builder, so read-only code can take either
 * a finished message or one still being built.
 */
public interface ReportProbeEventsRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * List of probe events to be reported.
   * </pre>
   *
   * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
   */
  List<ProbeEvent>
      getProbeEventList();
  /**
   * <pre>
   * List of probe events to be reported.
   * </pre>
   *
   * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
   */
  ProbeEvent getProbeEvent(int index);
  /**
   * <pre>
   * List of probe events to be reported.
   * </pre>
   *
   * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
   */
  int getProbeEventCount();

  /**
   * <pre>
   * Device identifier.
   * </pre>
   *
   * <code>string device_id = 2;</code>
   */
  String getDeviceId();
  /**
   * <pre>
   * Device identifier.
   * </pre>
   *
   * <code>string device_id = 2;</code>
   */
  com.google.protobuf.ByteString
      getDeviceIdBytes();

  /**
   * <pre>
   * The identifier of the user to whom this device belong to (optional).
   * </pre>
   *
   * <code>string user_id = 3;</code>
   */
  String getUserId();
  /**
   * <pre>
   * The identifier of the user to whom this device belong to (optional).
   * </pre>
   *
   * <code>string user_id = 3;</code>
   */
  com.google.protobuf.ByteString
      getUserIdBytes();
}
