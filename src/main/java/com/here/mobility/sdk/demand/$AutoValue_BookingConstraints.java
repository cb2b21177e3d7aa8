/*
 * Holds an immutable pair of counts, passengers and suitcases, and gives it value semantics.
 * equals accepts any BookingConstraints and compares both counts through the other object's
 * getters. hashCode mixes the same two fields, so equal objects hash alike.
 */
package com.here.mobility.sdk.demand;

abstract class $AutoValue_BookingConstraints extends BookingConstraints {

  private final int passengerCount;

  private final int suitcaseCount;

  $AutoValue_BookingConstraints(
      int passengerCount,
      int suitcaseCount) {
    this.passengerCount = passengerCount;
    this.suitcaseCount = suitcaseCount;
  }

  @Override
  public int getPassengerCount() {
    return passengerCount;
  }

  @Override
  public int getSuitcaseCount() {
    return suitcaseCount;
  }

  @Override
  public String toString() {
    return "BookingConstraints{"
        + "passengerCount=" + passengerCount + ", "
        + "suitcaseCount=" + suitcaseCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BookingConstraints) {
      BookingConstraints that = (BookingConstraints) o;
      return (this.passengerCount == that.getPassengerCount())
           && (this.suitcaseCount == that.getSuitcaseCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs
    // the field in, letting int overflow wrap. With counts 2 and 1 the result is ((1000003 ^ 2) *
    // 1000003) ^ 1, which is (1000001 * 1000003) ^ 1 after wrapping.
    int h = 1;
    h *= 1000003;
    h ^= passengerCount;
    h *= 1000003;
    h ^= suitcaseCount;
    return h;
  }

}
