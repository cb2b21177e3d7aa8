/*
 * Lists product kinds as enum constants tied to fixed numbers for the wire format, with NONE as
 * the zero default. forNumber turns a number back into a constant, and both valueOf(int) and the
 * map returned by internalGetValueMap delegate to it, so all three lookups agree.
 */
package com.here.mobility.accounts;

import com.google.protobuf.Internal;

public enum Product
    implements Internal.EnumLite {
  /**
   * <code>NONE = 0;</code>
   */
  NONE(0),
  /**
   * <code>SDK_MAP_SERVICES = 1;</code>
   */
  SDK_MAP_SERVICES(1),
  /**
   * <code>SDK_MOBILITY = 2;</code>
   */
  SDK_MOBILITY(2),
  /**
   * <code>SDK_SOCIAL = 3;</code>
   */
  SDK_SOCIAL(3),
  /**
   * <code>SDK_AWARENESS = 4;</code>
   */
  SDK_AWARENESS(4),
  /**
   * <code>DISPATCH = 5;</code>
   */
  DISPATCH(5),
  /**
   * <code>DEMAND_KIT_B2B = 6;</code>
   */
  DEMAND_KIT_B2B(6),
  /**
   * <code>DEMAND_KIT_B2B2C = 7;</code>
   */
  DEMAND_KIT_B2B2C(7),
  /**
   * <code>WE_GO_APP = 8;</code>
   */
  WE_GO_APP(8),
  /**
   * getNumber gives -1 for this constant, but forNumber(-1) returns null, so it can't be recovered
   * from its number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>NONE = 0;</code>
   */
  public static final int NONE_VALUE = 0;
  /**
   * <code>SDK_MAP_SERVICES = 1;</code>
   */
  public static final int SDK_MAP_SERVICES_VALUE = 1;
  /**
   * <code>SDK_MOBILITY = 2;</code>
   */
  public static final int SDK_MOBILITY_VALUE = 2;
  /**
   * <code>SDK_SOCIAL = 3;</code>
   */
  public static final int SDK_SOCIAL_VALUE = 3;
  /**
   * <code>SDK_AWARENESS = 4;</code>
   */
  public static final int SDK_AWARENESS_VALUE = 4;
  /**
   * <code>DISPATCH = 5;</code>
   */
  public static final int DISPATCH_VALUE = 5;
  /**
   * <code>DEMAND_KIT_B2B = 6;</code>
   */
  public static final int DEMAND_KIT_B2B_VALUE = 6;
  /**
   * <code>DEMAND_KIT_B2B2C = 7;</code>
   */
  public static final int DEMAND_KIT_B2B2C_VALUE = 7;
  /**
   * <code>WE_GO_APP = 8;</code>
   */
  public static final int WE_GO_APP_VALUE = 8;


  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Product valueOf(int value) {
    return forNumber(value);
  }

  public static Product forNumber(int value) {
    switch (value) {
      case 0: return NONE;
      case 1: return SDK_MAP_SERVICES;
      case 2: return SDK_MOBILITY;
      case 3: return SDK_SOCIAL;
      case 4: return SDK_AWARENESS;
      case 5: return DISPATCH;
      case 6: return DEMAND_KIT_B2B;
      case 7: return DEMAND_KIT_B2B2C;
      case 8: return WE_GO_APP;
      // Numbers outside 0 to 8 give null; for example, forNumber(9) and forNumber(-1) both return
      // null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Product>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      Product> internalValueMap =
        new Internal.EnumLiteMap<Product>() {
          @Override
          public Product findValueByNumber(int number) {
            // Library decoding code looks values up through this map, so any change to forNumber
            // changes what it finds too.
            return Product.forNumber(number);
          }
        };


  /**
   * Set once by the constructor; it is the number getNumber reports and the key forNumber matches.
   */
  private final int value;

  private Product(int value) {
    this.value = value;
  }
}
