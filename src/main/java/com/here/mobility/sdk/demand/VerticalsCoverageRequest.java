/*
 * Wraps the single location whose available ride verticals are to be checked in an immutable,
 * parcelable request.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.core.geo.LatLng;

@AutoValue
public abstract class VerticalsCoverageRequest implements Parcelable {
    public abstract LatLng getCoverageLocation();

    public static VerticalsCoverageRequest create(LatLng location) {
        return new AutoValue_VerticalsCoverageRequest(location);
    }
}
