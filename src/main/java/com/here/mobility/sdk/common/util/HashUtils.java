package com.here.mobility.sdk.common.util;

public class HashUtils {
  /**
   * Constant coefficient for the linear equation used for hashing
   * (value1 * HASH_MULTIPLIER + value2, ...).
   */
  private static final int HASH_MULTIPLIER = 37;

  /**
   * Returns the hash for two integers.
   */
  public static int hash(int value1, int value2) {
    // For example, hash(1, 2) is 1 * 37 + 2 = 39. Int overflow wraps silently and still gives a
    // usable hash.
    return value1 * HASH_MULTIPLIER + value2;
  }

  /**
   * Returns the hash for three integers.
   */
  public static int hash(int value1, int value2, int value3) {
    // Each extra value multiplies the running result by 37 before adding, so hash(1, 2, 3) = 39 *
    // 37 + 3 = 1446 and argument order matters.
    return ((value1 * HASH_MULTIPLIER + value2) * HASH_MULTIPLIER + value3);
  }

  /**
   * Returns the hash for four integers.
   */
  public static int hash(int value1, int value2, int value3, int value4) {
    return (((value1 * HASH_MULTIPLIER + value2) *
          HASH_MULTIPLIER + value3) *
        HASH_MULTIPLIER + value4);
  }

  /**
   * Returns the hash for five integers.
   */
  public static int hash(int value1, int value2, int value3, int value4, int value5) {
    return ((((value1 * HASH_MULTIPLIER + value2) *
            HASH_MULTIPLIER + value3) *
          HASH_MULTIPLIER + value4) *
        HASH_MULTIPLIER + value5);
  }

  /**
   * Returns the hash for six integers.
   */
  public static int hash(int value1, int value2, int value3, int value4,
                              int value5, int value6) {
    return (((((value1 * HASH_MULTIPLIER + value2) *
              HASH_MULTIPLIER + value3) *
            HASH_MULTIPLIER + value4) *
          HASH_MULTIPLIER + value5) *
        HASH_MULTIPLIER + value6);
  }

  /**
   * Returns the hash of an object, allowing null values. This would be of use when including a
   * member object into a hash computation.
   */
  public static int hash(Object o) {
    // Null hashes to the fixed value 59 instead of throwing.
    return (o == null) ? 59 : o.hashCode();
  }

  /**
   * Returns the hash for a boolean value.
   */
  public static int hashBoolean(boolean b) {
    // These are the same values Boolean.hashCode returns.
    return (b) ? 1231 : 1237;
  }

  /**
   * Returns a hash for a double value to stay consistent with Double.hashCode().
   */
  public static int hashDouble(double value) {
    return hashLong(Double.doubleToLongBits(value));
  }

  /**
   * Returns a hash for a float value to stay consistent with Float.hashCode().
   */
  public static int hashFloat(float value) {
    return Float.floatToIntBits(value);
  }

  /**
   * Returns the hash for a long value.
   */
  public static int hashLong(long value) {
    // Folds the high 32 bits into the low ones, like Long.hashCode. For example, 1L << 32 hashes
    // to 1.
    return (int) (value ^ (value >>> 32));
  } 
}
