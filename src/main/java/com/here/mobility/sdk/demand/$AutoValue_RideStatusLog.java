/*
 * Records a ride's status history: creation and last-update times, an optional closed time, a
 * location-available flag, the current status and a list of earlier status records. The
 * constructor requires non-null currentStatus and previousStatuses, and closedTime is the only
 * nullable field. equals and hashCode cover all six fields in declaration order, comparing
 * primitives by value and the list through List.equals.
 */
package com.here.mobility.sdk.demand;

import java.util.List;

abstract class $AutoValue_RideStatusLog extends RideStatusLog {

  private final long lastUpdateTime;
  private final long createTime;
  /**
   * The only nullable field, stored as a Long. The two other times are primitive longs and so
   * always hold a value.
   */
  private final Long closedTime;
  private final boolean rideLocationAvailable;
  private final Status currentStatus;
  private final List<Record> previousStatuses;

  /**
   * The two primitive times are stored before any null check. A null currentStatus or
   * previousStatuses throws before the object can be used.
   */
  $AutoValue_RideStatusLog(
      long lastUpdateTime,
      long createTime,
      Long closedTime,
      boolean rideLocationAvailable,
      Status currentStatus,
      List<Record> previousStatuses) {
    this.lastUpdateTime = lastUpdateTime;
    this.createTime = createTime;
    this.closedTime = closedTime;
    this.rideLocationAvailable = rideLocationAvailable;
    if (currentStatus == null) {
      throw new NullPointerException("Null currentStatus");
    }
    this.currentStatus = currentStatus;
    if (previousStatuses == null) {
      throw new NullPointerException("Null previousStatuses");
    }
    this.previousStatuses = previousStatuses;
  }

  @Override
  public long getLastUpdateTime() {
    return lastUpdateTime;
  }

  @Override
  public long getCreateTime() {
    return createTime;
  }

  @Override
  public Long getClosedTime() {
    return closedTime;
  }

  @Override
  public boolean isRideLocationAvailable() {
    return rideLocationAvailable;
  }

  @Override
  public Status getCurrentStatus() {
    return currentStatus;
  }

  @Override
  public List<Record> getPreviousStatuses() {
    return previousStatuses;
  }

  @Override
  public String toString() {
    return "RideStatusLog{"
        + "lastUpdateTime=" + lastUpdateTime + ", "
        + "createTime=" + createTime + ", "
        + "closedTime=" + closedTime + ", "
        + "rideLocationAvailable=" + rideLocationAvailable + ", "
        + "currentStatus=" + currentStatus + ", "
        + "previousStatuses=" + previousStatuses
        + "}";
  }

  /**
   * Matches any RideStatusLog through its getters. previousStatuses must hold equal records in the
   * same order for two logs to be equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RideStatusLog) {
      RideStatusLog that = (RideStatusLog) o;
      return ((this.lastUpdateTime == that.getLastUpdateTime()))
           && ((this.createTime == that.getCreateTime()))
           && ((this.closedTime == null) ? (that.getClosedTime() == null) : this.closedTime.equals(that.getClosedTime()))
           && ((this.rideLocationAvailable == that.isRideLocationAvailable()))
           && ((this.currentStatus.equals(that.getCurrentStatus())))
           && ((this.previousStatuses.equals(that.getPreviousStatuses())));
    }
    return false;
  }

  /**
   * Each long is folded as high 32 bits XOR low 32 bits, and the boolean contributes 1231 for true
   * or 1237 for false. A null closedTime adds 0 after its multiply step.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (lastUpdateTime >>> 32) ^ lastUpdateTime;
    h$ *= 1000003;
    h$ ^= (createTime >>> 32) ^ createTime;
    h$ *= 1000003;
    h$ ^= (closedTime == null) ? 0 : closedTime.hashCode();
    h$ *= 1000003;
    h$ ^= rideLocationAvailable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= currentStatus.hashCode();
    h$ *= 1000003;
    h$ ^= previousStatuses.hashCode();
    return h$;
  }

}
