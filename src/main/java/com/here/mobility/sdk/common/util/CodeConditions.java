/*
 * Provides three static checks that throw on a bad argument and otherwise return it unchanged.
 */
package com.here.mobility.sdk.common.util;

/**
 * Argument checks for the SDK's own code: each returns the checked value, so it can be assigned
 * in the same statement.
 */
public class CodeConditions {

  public static <T> T requireNonNull(T value) {
    if (value == null) {
      // This throws with no message; the two-argument form puts the name in the message.
      throw new NullPointerException();
    }
    return value;
  }

  public static <T> T requireNonNull(T value, String name) {
    if (value == null) {
      throw new NullPointerException(name + " must not be null");
    }
    return value;
  }

  public static int requireNonNegative(int value, String name) {
    if (value < 0) {
      // Zero passes, and only values below zero throw, with the value in the message, for example
      // "count must not be negative: -1".
      throw new IllegalArgumentException(name + " must not be negative: " + value);
    }
    return value;
  }
}
