/*
 * Holds one battery reading as an immutable value with two nullable Integer fields, a percentage
 * and a charging status, which are fixed in the constructor and returned unchanged by the getters.
 * Two instances compare equal, and hash alike, when both fields match.
 */
package com.here.mobility.sdk.core.log;

/**
 * AutoValue for {@link BatteryStatus}.
 */
abstract class $AutoValue_BatteryStatus extends BatteryStatus {

  private final Integer batteryPercentage;
  private final Integer chargingStatus;

  $AutoValue_BatteryStatus(
      Integer batteryPercentage,
      Integer chargingStatus) {
    this.batteryPercentage = batteryPercentage;
    this.chargingStatus = chargingStatus;
  }

  @Override
  public Integer getBatteryPercentage() {
    return batteryPercentage;
  }

  @Override
  public Integer getChargingStatus() {
    return chargingStatus;
  }

  @Override
  public String toString() {
    return "BatteryStatus{"
        + "batteryPercentage=" + batteryPercentage + ", "
        + "chargingStatus=" + chargingStatus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BatteryStatus) {
      BatteryStatus that = (BatteryStatus) o;
      // Each field is compared null-safely: a null field matches only a null value read through
      // the other object's getter, so any BatteryStatus implementation can compare equal to this
      // one.
      return ((this.batteryPercentage == null) ? (that.getBatteryPercentage() == null) : this.batteryPercentage.equals(that.getBatteryPercentage()))
           && ((this.chargingStatus == null) ? (that.getChargingStatus() == null) : this.chargingStatus.equals(that.getChargingStatus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, then multiplies by 1000003 and XORs in each field's hash, using 0 for
    // null. With both fields null, h becomes 1000003 and then 1000003 squared, wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (batteryPercentage == null) ? 0 : this.batteryPercentage.hashCode();
    h *= 1000003;
    h ^= (chargingStatus == null) ? 0 : this.chargingStatus.hashCode();
    return h;
  }

}
