/*
 * Combines available storage, network state, battery status and an optional user id into one
 * immutable device-status value. The three component values are required and checked in the
 * constructor. Equality and hashing delegate to the components' own equals and hashCode, so two
 * statuses match only when each nested value matches; userId is the only field allowed to be null.
 */
package com.here.mobility.sdk.core.log;

/**
 * AutoValue for {@link EventsDeviceStatus}.
 */
abstract class $AutoValue_EventsDeviceStatus extends EventsDeviceStatus {

  private final DeviceStorage availableDeviceStorage;
  private final DeviceNetwork deviceNetwork;
  private final BatteryStatus batteryStatus;
  private final String userId;

  $AutoValue_EventsDeviceStatus(
      DeviceStorage availableDeviceStorage,
      DeviceNetwork deviceNetwork,
      BatteryStatus batteryStatus,
      String userId) {
    // The checks run in parameter order, so when several arguments are null the message names the
    // first one. With storage and battery both null, the exception reads "Null
    // availableDeviceStorage".
    if (availableDeviceStorage == null) {
      throw new NullPointerException("Null availableDeviceStorage");
    }
    this.availableDeviceStorage = availableDeviceStorage;
    if (deviceNetwork == null) {
      throw new NullPointerException("Null deviceNetwork");
    }
    this.deviceNetwork = deviceNetwork;
    if (batteryStatus == null) {
      throw new NullPointerException("Null batteryStatus");
    }
    this.batteryStatus = batteryStatus;
    this.userId = userId;
  }

  @Override
  public DeviceStorage getAvailableDeviceStorage() {
    return availableDeviceStorage;
  }

  @Override
  public DeviceNetwork getDeviceNetwork() {
    return deviceNetwork;
  }

  @Override
  public BatteryStatus getBatteryStatus() {
    return batteryStatus;
  }

  @Override
  public String getUserId() {
    return userId;
  }

  @Override
  public String toString() {
    return "EventsDeviceStatus{"
        + "availableDeviceStorage=" + availableDeviceStorage + ", "
        + "deviceNetwork=" + deviceNetwork + ", "
        + "batteryStatus=" + batteryStatus + ", "
        + "userId=" + userId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventsDeviceStatus) {
      EventsDeviceStatus that = (EventsDeviceStatus) o;
      // The three components are non-null, so they are compared directly. The nested equals calls
      // decide the result, for example a storage mismatch in memory alone makes the statuses
      // unequal.
      return (this.availableDeviceStorage.equals(that.getAvailableDeviceStorage()))
           && (this.deviceNetwork.equals(that.getDeviceNetwork()))
           && (this.batteryStatus.equals(that.getBatteryStatus()))
           && ((this.userId == null) ? (that.getUserId() == null) : this.userId.equals(that.getUserId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.availableDeviceStorage.hashCode();
    h *= 1000003;
    h ^= this.deviceNetwork.hashCode();
    h *= 1000003;
    h ^= this.batteryStatus.hashCode();
    h *= 1000003;
    // A null userId contributes 0, so a status with a null id and one with an id whose hash is 0
    // differ only through equals.
    h ^= (userId == null) ? 0 : this.userId.hashCode();
    return h;
  }

}
