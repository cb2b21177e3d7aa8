package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.BoolValue;

/**
 * The read side shared by RidePreferences and its Builder.
 */
public interface RidePreferencesOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * The only way to tell an unset field from BoolValue.getDefaultInstance().
   */
  boolean hasSubscribeToMessages();
  BoolValue getSubscribeToMessages();
}
