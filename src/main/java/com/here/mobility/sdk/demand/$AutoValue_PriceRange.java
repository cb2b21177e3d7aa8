/*
 * Immutable price range with lower and upper bounds held as BigDecimal and a currency code, all
 * three required. equals and hashCode use all three fields in declaration order.
 */
package com.here.mobility.sdk.demand;

import java.math.BigDecimal;

abstract class $AutoValue_PriceRange extends PriceRange {

  private final BigDecimal lowerBound;

  private final BigDecimal upperBound;

  private final String currencyCode;

  $AutoValue_PriceRange(
      BigDecimal lowerBound,
      BigDecimal upperBound,
      String currencyCode) {
    // Checks run in parameter order, so when several arguments are null the exception names the
    // first null among lowerBound, upperBound and currencyCode.
    if (lowerBound == null) {
      throw new NullPointerException("Null lowerBound");
    }
    this.lowerBound = lowerBound;
    if (upperBound == null) {
      throw new NullPointerException("Null upperBound");
    }
    this.upperBound = upperBound;
    if (currencyCode == null) {
      throw new NullPointerException("Null currencyCode");
    }
    this.currencyCode = currencyCode;
  }

  @Override
  public BigDecimal getLowerBound() {
    return lowerBound;
  }

  @Override
  public BigDecimal getUpperBound() {
    return upperBound;
  }

  @Override
  public String getCurrencyCode() {
    return currencyCode;
  }

  @Override
  public String toString() {
    return "PriceRange{"
        + "lowerBound=" + lowerBound + ", "
        + "upperBound=" + upperBound + ", "
        + "currencyCode=" + currencyCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PriceRange) {
      PriceRange that = (PriceRange) o;
      // Bounds are compared with BigDecimal.equals, which counts scale, so a range of 5 to 10
      // differs from a range of 5.0 to 10.00 in the same currency.
      return (this.lowerBound.equals(that.getLowerBound()))
           && (this.upperBound.equals(that.getUpperBound()))
           && (this.currencyCode.equals(that.getCurrencyCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= lowerBound.hashCode();
    h *= 1000003;
    // Multiplying by 1000003 before each XOR makes the result depend on position, so swapping the
    // two bounds normally gives a different hash.
    h ^= upperBound.hashCode();
    h *= 1000003;
    h ^= currencyCode.hashCode();
    return h;
  }

}
