package com.here.mobility.sdk.demand;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/** Controls passenger communication with their pickup driver. */
@AutoValue
public abstract class RidePreferences implements Parcelable {

  /**
   * Primitive flag, so there is no null case. When true, the passenger subscribes to the driver
   * messaging role. Messages can then go to the incoming and outgoing topics under
   * driver/<rideId>/ride/<passengerId>.
   */
  public static RidePreferences create(boolean subscribeToMessages) {
    return new AutoValue_RidePreferences(subscribeToMessages);
  }

  /**
   * @return whether to subscribe to frontdesk messaging role with the driver; if true, messages can
   *     be published to either
   *     <ul>
   *       <li><code>driver/<rideId>/ride/<passengerId>/incoming</code>
   *       <li><code>driver/<rideId>/ride/<passengerId>/outgoing</code>
   *     </ul>
   */
  public abstract boolean isSubscribeToMessages();
}
