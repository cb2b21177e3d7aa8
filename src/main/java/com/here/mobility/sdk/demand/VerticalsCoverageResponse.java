/*
 * Holds the transit types available at a location as an immutable, parcelable value; the factory
 * passes the list straight to the generated class.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class VerticalsCoverageResponse implements Parcelable {
    public abstract List<RideOffer.TransitType> getTransitTypes();
    public static VerticalsCoverageResponse create(List<RideOffer.TransitType> transitTypes) {
        return new AutoValue_VerticalsCoverageResponse(transitTypes);
    }
}
