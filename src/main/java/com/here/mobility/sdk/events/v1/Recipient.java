/*
 * Lists the recipient values with wire numbers 0 to 2, plus UNRECOGNIZED at -1 for numbers not
 * listed; forNumber and internalGetValueMap turn a number back into a constant.
 */
package com.here.mobility.sdk.events.v1;

/**
 * The possible recipients for events.
 */
public enum Recipient
    implements com.google.protobuf.Internal.EnumLite {
  UNKNOWN_RECEPIENT(0),
  SENSORS(1),
  CO_RIDE(2),
  /**
   * Never returned by forNumber; ProbeEvent's converter substitutes it when forNumber gives null.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int UNKNOWN_RECEPIENT_VALUE = 0;
  public static final int SENSORS_VALUE = 1;
  public static final int CO_RIDE_VALUE = 2;


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static Recipient valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number other than 0, 1 or 2, including -1, gives null.
   */
  public static Recipient forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_RECEPIENT;
      case 1: return SENSORS;
      case 2: return CO_RIDE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Recipient>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Recipient> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Recipient>() {
          public Recipient findValueByNumber(int number) {
            return Recipient.forNumber(number);
          }
        };


  private final int value;

  private Recipient(int value) {
    this.value = value;
  }

}
