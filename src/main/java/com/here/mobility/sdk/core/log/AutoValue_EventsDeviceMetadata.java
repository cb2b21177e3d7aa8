/*
 * Holds the fixed metadata for a device's event stream as an immutable value: creation time,
 * device id, SDK version and total storage. Every reference field is required and checked in the
 * constructor. With no null cases to handle, equals compares fields directly, and hashCode mixes
 * them with the same multiply-by-1000003 and XOR steps used by the other value types here.
 */
package com.here.mobility.sdk.core.log;

final class AutoValue_EventsDeviceMetadata extends EventsDeviceMetadata {

  private final long creationTimeMs;
  private final String deviceId;
  private final String sdkVersion;
  private final DeviceStorage totalDeviceStorage;

  AutoValue_EventsDeviceMetadata(
      long creationTimeMs,
      String deviceId,
      String sdkVersion,
      DeviceStorage totalDeviceStorage) {
    this.creationTimeMs = creationTimeMs;
    // The null checks run in parameter order, so with deviceId and sdkVersion both null the
    // exception names deviceId.
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    if (sdkVersion == null) {
      throw new NullPointerException("Null sdkVersion");
    }
    this.sdkVersion = sdkVersion;
    if (totalDeviceStorage == null) {
      throw new NullPointerException("Null totalDeviceStorage");
    }
    this.totalDeviceStorage = totalDeviceStorage;
  }

  @Override
  public long getCreationTimeMs() {
    return creationTimeMs;
  }

  @Override
  public String getDeviceId() {
    return deviceId;
  }

  @Override
  public String getSdkVersion() {
    return sdkVersion;
  }

  @Override
  public DeviceStorage getTotalDeviceStorage() {
    return totalDeviceStorage;
  }

  @Override
  public String toString() {
    return "EventsDeviceMetadata{"
        + "creationTimeMs=" + creationTimeMs + ", "
        + "deviceId=" + deviceId + ", "
        + "sdkVersion=" + sdkVersion + ", "
        + "totalDeviceStorage=" + totalDeviceStorage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventsDeviceMetadata) {
      EventsDeviceMetadata that = (EventsDeviceMetadata) o;
      // The primitive creation time is compared first with ==. The three references are non-null
      // by construction, so they are compared with equals directly, and totalDeviceStorage uses
      // the storage value's own field-by-field equality.
      return (this.creationTimeMs == that.getCreationTimeMs())
           && (this.deviceId.equals(that.getDeviceId()))
           && (this.sdkVersion.equals(that.getSdkVersion()))
           && (this.totalDeviceStorage.equals(that.getTotalDeviceStorage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The 64-bit creation time is folded into an int by XORing its high 32 bits into its low 32
    // bits. For a value of (2L << 32) | 7, the contribution is 2 ^ 7 = 5.
    h ^= (int) ((creationTimeMs >>> 32) ^ creationTimeMs);
    h *= 1000003;
    h ^= this.deviceId.hashCode();
    h *= 1000003;
    h ^= this.sdkVersion.hashCode();
    h *= 1000003;
    h ^= this.totalDeviceStorage.hashCode();
    return h;
  }

}
