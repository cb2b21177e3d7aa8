/*
 * Lists client platforms as enum constants, each bound to a fixed number for the wire format.
 * forNumber maps numbers back to constants, and both valueOf(int) and the value map call it, so
 * all three lookups agree.
 */
package com.here.mobility.accounts;

import com.google.protobuf.Internal;

public enum Platform
    implements Internal.EnumLite {
  /**
   * <code>UNKNOWN = 0;</code>
   */
  UNKNOWN(0),
  /**
   * <code>ANDROID = 1;</code>
   */
  ANDROID(1),
  /**
   * <code>IOS = 2;</code>
   */
  IOS(2),
  /**
   * <code>WEB = 3;</code>
   */
  WEB(3),
  /**
   * <code>INTERNAL = 4;</code>
   */
  INTERNAL(4),
  /**
   * getNumber reports -1 for this constant, yet forNumber(-1) gives null, so this constant does
   * not round-trip through its number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNKNOWN = 0;</code>
   */
  public static final int UNKNOWN_VALUE = 0;
  /**
   * <code>ANDROID = 1;</code>
   */
  public static final int ANDROID_VALUE = 1;
  /**
   * <code>IOS = 2;</code>
   */
  public static final int IOS_VALUE = 2;
  /**
   * <code>WEB = 3;</code>
   */
  public static final int WEB_VALUE = 3;
  /**
   * <code>INTERNAL = 4;</code>
   */
  public static final int INTERNAL_VALUE = 4;


  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Platform valueOf(int value) {
    return forNumber(value);
  }

  public static Platform forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return ANDROID;
      case 2: return IOS;
      case 3: return WEB;
      case 4: return INTERNAL;
      // Any number outside 0 to 4, negative ones included, yields null rather than a constant.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Platform>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      Platform> internalValueMap =
        new Internal.EnumLiteMap<Platform>() {
          @Override
          public Platform findValueByNumber(int number) {
            // Library lookups by number get the same null result for unknown numbers as forNumber.
            return Platform.forNumber(number);
          }
        };


  private final int value;

  private Platform(int value) {
    this.value = value;
  }
}
