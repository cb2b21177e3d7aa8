/*
 * Maps passenger cancellation reason categories to the integer numbers used on the wire, with
 * UNRECOGNIZED set to -1. forNumber turns a number back into a constant. valueOf and
 * internalValueMap both go through forNumber, and getNumber returns the number the constructor
 * stored.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.Internal;

public enum PassengerCancelReasonCategory
    implements
    Internal.EnumLite {
  /**
   * <code>UNKNOWN_PASSENGER_CANCEL_REASON_CATEGORY = 0;</code>
   */
  UNKNOWN_PASSENGER_CANCEL_REASON_CATEGORY(0),
  /**
   * <code>DRIVER_NO_SHOW = 1;</code>
   */
  DRIVER_NO_SHOW(1),
  /**
   * <code>PRICE_CHANGED = 2;</code>
   */
  PRICE_CHANGED(2),
  /**
   * <code>ETA_CHANGED = 3;</code>
   */
  ETA_CHANGED(3),
  /**
   * <code>UNSUITABLE_VEHICLE = 4;</code>
   */
  UNSUITABLE_VEHICLE(4),
  /**
   * <code>DRIVER_BEHAVED_INAPPROPRIATELY = 5;</code>
   */
  DRIVER_BEHAVED_INAPPROPRIATELY(5),
  /**
   * <code>CHANGED_MY_PLANS = 6;</code>
   */
  CHANGED_MY_PLANS(6),
  /**
   * <code>OTHER_PASSENGER_CANCEL_REASON_CATEGORY = 100;</code>
   */
  OTHER_PASSENGER_CANCEL_REASON_CATEGORY(100),
  /**
   * Has no entry in forNumber, so forNumber(-1) returns null, while getNumber on this constant
   * returns -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNKNOWN_PASSENGER_CANCEL_REASON_CATEGORY = 0;</code>
   */
  public static final int UNKNOWN_PASSENGER_CANCEL_REASON_CATEGORY_VALUE = 0;
  /**
   * <code>DRIVER_NO_SHOW = 1;</code>
   */
  public static final int DRIVER_NO_SHOW_VALUE = 1;
  /**
   * <code>PRICE_CHANGED = 2;</code>
   */
  public static final int PRICE_CHANGED_VALUE = 2;
  /**
   * <code>ETA_CHANGED = 3;</code>
   */
  public static final int ETA_CHANGED_VALUE = 3;
  /**
   * <code>UNSUITABLE_VEHICLE = 4;</code>
   */
  public static final int UNSUITABLE_VEHICLE_VALUE = 4;
  /**
   * <code>DRIVER_BEHAVED_INAPPROPRIATELY = 5;</code>
   */
  public static final int DRIVER_BEHAVED_INAPPROPRIATELY_VALUE = 5;
  /**
   * <code>CHANGED_MY_PLANS = 6;</code>
   */
  public static final int CHANGED_MY_PLANS_VALUE = 6;
  /**
   * <code>OTHER_PASSENGER_CANCEL_REASON_CATEGORY = 100;</code>
   */
  public static final int OTHER_PASSENGER_CANCEL_REASON_CATEGORY_VALUE = 100;


  /**
   * Returns the stored wire number for every constant, -1 included for UNRECOGNIZED; for example,
   * PRICE_CHANGED gives 2.
   */
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PassengerCancelReasonCategory valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Only the eight listed numbers map to constants. forNumber(3) gives ETA_CHANGED, while
   * forNumber(7), any number from 7 to 99, and -1 all give null, so callers must handle a null
   * result.
   */
  public static PassengerCancelReasonCategory forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_PASSENGER_CANCEL_REASON_CATEGORY;
      case 1: return DRIVER_NO_SHOW;
      case 2: return PRICE_CHANGED;
      case 3: return ETA_CHANGED;
      case 4: return UNSUITABLE_VEHICLE;
      case 5: return DRIVER_BEHAVED_INAPPROPRIATELY;
      case 6: return CHANGED_MY_PLANS;
      case 100: return OTHER_PASSENGER_CANCEL_REASON_CATEGORY;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PassengerCancelReasonCategory>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Number-to-constant lookup used by the protobuf-lite runtime; it delegates to forNumber, so
   * unknown numbers come back as null here too.
   */
  private static final Internal.EnumLiteMap<
      PassengerCancelReasonCategory> internalValueMap =
        new Internal.EnumLiteMap<
            PassengerCancelReasonCategory>() {
          public PassengerCancelReasonCategory findValueByNumber(int number) {
            return PassengerCancelReasonCategory.forNumber(number);
          }
        };


  /**
   * Wire number fixed per constant by the constructor and never changed.
   */
  private final int value;

  private PassengerCancelReasonCategory(int value) {
    this.value = value;
  }
}
