/*
 * Pairs a non-null list of rides with a from/to time range as an immutable value. The list
 * reference is stored as given, and equals compares it through List.equals, so element order
 * matters.
 */
package com.here.mobility.sdk.demand;

import java.util.List;

abstract class $AutoValue_RideQueryResponse extends RideQueryResponse {

  private final List<Ride> rides;
  private final long fromTime;
  private final long toTime;

  $AutoValue_RideQueryResponse(
      List<Ride> rides,
      long fromTime,
      long toTime) {
    if (rides == null) {
      throw new NullPointerException("Null rides");
    }
    this.rides = rides;
    this.fromTime = fromTime;
    this.toTime = toTime;
  }

  @Override
  public List<Ride> getRides() {
    return rides;
  }

  @Override
  public long getFromTime() {
    return fromTime;
  }

  @Override
  public long getToTime() {
    return toTime;
  }

  @Override
  public String toString() {
    return "RideQueryResponse{"
        + "rides=" + rides + ", "
        + "fromTime=" + fromTime + ", "
        + "toTime=" + toTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RideQueryResponse) {
      RideQueryResponse that = (RideQueryResponse) o;
      return ((this.rides.equals(that.getRides())))
           && ((this.fromTime == that.getFromTime()))
           && ((this.toTime == that.getToTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rides.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit long into 32 bits the way Long.hashCode does, and the compound XOR keeps
    // only the low 32 bits. For example, fromTime 5 contributes 5, while 4294967297 (2^32 + 1)
    // contributes 0.
    h$ ^= (fromTime >>> 32) ^ fromTime;
    h$ *= 1000003;
    h$ ^= (toTime >>> 32) ^ toTime;
    return h$;
  }

}
