package com.here.mobility.sdk.demand;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

/** Query result */
@AutoValue
public abstract class RideQueryResponse implements Parcelable {
  /**
   * Both times are primitive, so they need a value even when rides is empty, where no first or
   * last item exists.
   */
  public static RideQueryResponse create(List<Ride> rides, long fromTime, long toTime) {
    return new AutoValue_RideQueryResponse(rides, fromTime, toTime);
  }

  /** List of rides containing all details */
  public abstract List<Ride> getRides();

  /** Time of the first item */
  public abstract long getFromTime();

  /** Time of the last item */
  public abstract long getToTime();
}
