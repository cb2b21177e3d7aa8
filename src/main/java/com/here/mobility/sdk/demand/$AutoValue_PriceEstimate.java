/*
 * Immutable price estimate that may hold a fixed price, a price range, both or neither; the
 * constructor accepts null for each. equals and hashCode treat both fields null-safely, and
 * hashCode counts a null field as 0.
 */
package com.here.mobility.sdk.demand;

abstract class $AutoValue_PriceEstimate extends PriceEstimate {

  private final Price fixedPrice;

  private final PriceRange priceRange;

  $AutoValue_PriceEstimate(
      Price fixedPrice,
      PriceRange priceRange) {
    this.fixedPrice = fixedPrice;
    this.priceRange = priceRange;
  }

  @Override
  public Price getFixedPrice() {
    return fixedPrice;
  }

  @Override
  public PriceRange getPriceRange() {
    return priceRange;
  }

  @Override
  public String toString() {
    return "PriceEstimate{"
        + "fixedPrice=" + fixedPrice + ", "
        + "priceRange=" + priceRange
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PriceEstimate) {
      PriceEstimate that = (PriceEstimate) o;
      // An estimate with both fields null equals any PriceEstimate whose two getters also return
      // null.
      return ((this.fixedPrice == null) ? (that.getFixedPrice() == null) : this.fixedPrice.equals(that.getFixedPrice()))
           && ((this.priceRange == null) ? (that.getPriceRange() == null) : this.priceRange.equals(that.getPriceRange()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (fixedPrice == null) ? 0 : fixedPrice.hashCode();
    h *= 1000003;
    h ^= (priceRange == null) ? 0 : priceRange.hashCode();
    return h;
  }

}
