/*
 * Pairs one non-null status with a long timestamp as an immutable entry in a status history.
 * equals and hashCode both depend on the two fields together.
 */
package com.here.mobility.sdk.demand;

abstract class $AutoValue_RideStatusLog_Record extends RideStatusLog.Record {

  private final RideStatusLog.Status status;
  private final long timestamp;

  $AutoValue_RideStatusLog_Record(
      RideStatusLog.Status status,
      long timestamp) {
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.timestamp = timestamp;
  }

  @Override
  public RideStatusLog.Status getStatus() {
    return status;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "Record{"
        + "status=" + status + ", "
        + "timestamp=" + timestamp
        + "}";
  }

  /**
   * Matches any RideStatusLog.Record only when the status is equal and the timestamps match
   * exactly.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RideStatusLog.Record) {
      RideStatusLog.Record that = (RideStatusLog.Record) o;
      return ((this.status.equals(that.getStatus())))
           && ((this.timestamp == that.getTimestamp()));
    }
    return false;
  }

  /**
   * The timestamp is folded to 32 bits as in Long.hashCode. For example, timestamp 7 with status
   * hash s gives ((1000003 ^ s) * 1000003) ^ 7, wrapped to int.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= (timestamp >>> 32) ^ timestamp;
    return h$;
  }

}
