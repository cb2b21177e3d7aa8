/*
 * Immutable money amount paired with a currency code; the constructor requires and null-checks
 * both. equals and hashCode use both fields.
 */
package com.here.mobility.sdk.demand;

import java.math.BigDecimal;

abstract class $AutoValue_Price extends Price {

  private final BigDecimal amount;

  private final String currencyCode;

  $AutoValue_Price(
      BigDecimal amount,
      String currencyCode) {
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (currencyCode == null) {
      throw new NullPointerException("Null currencyCode");
    }
    this.currencyCode = currencyCode;
  }

  @Override
  public BigDecimal getAmount() {
    return amount;
  }

  @Override
  public String getCurrencyCode() {
    return currencyCode;
  }

  @Override
  public String toString() {
    return "Price{"
        + "amount=" + amount + ", "
        + "currencyCode=" + currencyCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Price) {
      Price that = (Price) o;
      // BigDecimal.equals also compares scale, so amounts of 10.0 and 10.00 in the same currency
      // are not equal. Their hash codes come from BigDecimal.hashCode, which also reflects scale.
      return (this.amount.equals(that.getAmount()))
           && (this.currencyCode.equals(that.getCurrencyCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= amount.hashCode();
    h *= 1000003;
    h ^= currencyCode.hashCode();
    return h;
  }

}
