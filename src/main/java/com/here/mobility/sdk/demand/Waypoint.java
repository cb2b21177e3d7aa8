package com.here.mobility.sdk.demand;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.core.geo.Address;
import com.here.mobility.sdk.core.geo.LatLng;

/**
 * {@link Waypoint}
 * Represents a waypoint used when creating a ride query. Waypoints can be created just with a
 * {@link LatLng} or can be created with an optional {@link Address} and / or a simple String
 * description. The different types of waypoints offers the ability to make different user experience
 * flows possible. For example if only the lat/lon coordinates of the pickup are available when the
 * app needs to be started to handle a specific type of intent.
 */
@AutoValue
public abstract class Waypoint implements Parcelable {

    public  abstract LatLng getLocation();

    public abstract @Nullable Address getAddress();

    public abstract @Nullable String getDescription();

    protected Waypoint() {
    }

    public static Builder builder(LatLng location) {
        // The location is set before the builder is returned and setLocation is package-private,
        // so outside callers start from a coordinate and cannot replace it. Address and
        // description stay null unless set.
        return new $AutoValue_Waypoint.Builder().setLocation(location);
    }

    public static Waypoint create(LatLng location) {
        // Same as builder(location).build(): the location only.
        return builder(location).build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        abstract Builder setLocation(LatLng location);

        public abstract Builder setAddress(@Nullable Address address);

        public abstract Builder setDescription(@Nullable String description);

        public abstract Waypoint build();

    }
}
