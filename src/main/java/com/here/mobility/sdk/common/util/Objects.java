/*
 * Null-tolerant equality: two nulls are equal, otherwise o1.equals(o2) decides.
 */
package com.here.mobility.sdk.common.util;

public class Objects {
  public static boolean equal(Object o1, Object o2) {
    return (o1 == null ? o2 == null : o1.equals(o2));
  }
}
