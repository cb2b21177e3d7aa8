/*
 * Pairs a pickup and a destination waypoint into one immutable, parcelable value; callers with
 * only coordinates use the LatLng factory, which first wraps each point in a location-only
 * Waypoint.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.core.geo.LatLng;

@AutoValue
public abstract class RideWaypoints implements Parcelable {
    /**
     * A convenience alias for {@link RideWaypoints#create(Waypoint, Waypoint)}
     */
    public static RideWaypoints create(LatLng pickup, LatLng destination) {
        return create(Waypoint.create(pickup), Waypoint.create(destination));
    }

    public static RideWaypoints create(Waypoint pickup, Waypoint destination) {
        return new AutoValue_RideWaypoints(pickup, destination);
    }

    public abstract Waypoint getPickup();

    public abstract Waypoint getDestination();

}
