/*
 * Makes a route request parcelable. writeToParcel writes the profile, waypoints, alternatives
 * flag, measurement system and language code in that order. CREATOR reads them back in the same
 * order through the constructor, whose null checks apply to the rebuilt request.
 */
package com.here.mobility.sdk.map.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.here.mobility.sdk.core.geo.LatLng;

import java.util.List;

final class AutoValue_RouteRequest extends $AutoValue_RouteRequest {

    AutoValue_RouteRequest(
        RouteRequest.Profile profile,
        List<LatLng> waypoints,
        boolean queryAlternatives,
        RouteRequest.InstructionMeasurementSystem instructionMeasurementSystem,
        String instructionsLanguageCode) {
        super(
            profile,
            waypoints,
            queryAlternatives,
            instructionMeasurementSystem,
            instructionsLanguageCode);
    }

    /**
     * Enums travel as their constant names and are rebuilt with Enum.valueOf, which throws if a
     * name does not match a constant.
     */
    public static final Parcelable.Creator<AutoValue_RouteRequest> CREATOR =
        new Parcelable.Creator<AutoValue_RouteRequest>() {
            @Override
            public AutoValue_RouteRequest createFromParcel(Parcel in) {
                return new AutoValue_RouteRequest(
                    Enum.valueOf(RouteRequest.Profile.class, in.readString()),
                    in.readArrayList(RouteRequest.class.getClassLoader()),
                    (in.readInt() == 1),
                    Enum.valueOf(RouteRequest.InstructionMeasurementSystem.class, in.readString()),
                    in.readString()
                );
            }

            @Override
            public AutoValue_RouteRequest[] newArray(int size) {
                return new AutoValue_RouteRequest[size];
            }
        };

    /**
     * Returns 0 because no field needs special marshalling flags such as a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getProfile().name());
        dest.writeList(getWaypoints());
        // The flag is written as 1 or 0 and reads back as true only for 1.
        dest.writeInt(isQueryAlternatives() ? 1 : 0);
        dest.writeString(getInstructionMeasurementSystem().name());
        dest.writeString(getInstructionsLanguageCode());
    }
}
