package com.here.mobility.sdk.demand;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.core.geo.LatLng;

/** Updates regarding the vehicle location. */
@AutoValue
public abstract class RideLocation implements Parcelable {

  /**
   * Carries each estimate twice, as deprecated epoch milliseconds and as seconds from now, so
   * older and newer callers both get a value. The seconds values may be null when unknown or no
   * longer relevant, for example pickup after boarding.
   */
  public static RideLocation create(
      String rideId,
      LatLng vehicleLocation,
      Long estimatedDropOffTime,
      Long estimatedPickupTime,
      Integer estimatedDropOffTimeSeconds,
      Integer estimatedPickupTimeSeconds,
      Long lastUpdateTime) {
    // Order follows getter declaration. Dropoff comes before pickup in both pairs, and swapping
    // them compiles silently.
    return new AutoValue_RideLocation(
        rideId,
        vehicleLocation,
        estimatedDropOffTime,
        estimatedPickupTime,
        estimatedDropOffTimeSeconds,
        estimatedPickupTimeSeconds,
        lastUpdateTime);
  }

  /** @return ID of the ride given by the backend. */
  public abstract String getRideId();

  /** @return Vehicle Location. */
  public abstract LatLng getVehicleLocation();

  /**
   * @return The "estimated drop off time", measured in milliseconds since the unix epoch, for the
   *     ride.
   * @deprecated Will be replaced by {@link RideLocation#getEstimatedDropOffTimeSeconds()}
   */
  @Deprecated
  public abstract Long getEstimatedDropOffTime();

  /**
   * @return The "estimated pickup time", measured in milliseconds since the unix epoch, for the
   *     ride.
   * @deprecated Will be replaced by {@link RideLocation#getEstimatedPickupTimeSeconds()}
   */
  @Deprecated
  public abstract Long getEstimatedPickupTime();

  /**
   * @return The number of seconds until vehicle at {@link RideLocation#getVehicleLocation()} is
   *     estimated to arrive at the dropoff location for this ride, or {@code null} if this is
   *     unknown or ride customer is no longer in the vehicle.
   */
  @Nullable
  public abstract Integer getEstimatedDropOffTimeSeconds();

  /**
   * @return The number of seconds until vehicle at {@link RideLocation#getVehicleLocation()} is
   *     estimated to arrive at the pickup location for this ride, or {@code null} if this is
   *     unknown or ride has been picked up.
   */
  @Nullable
  public abstract Integer getEstimatedPickupTimeSeconds();

  /** @return Time in which location was changed last time. */
  public abstract Long getLastUpdateTime();
}
