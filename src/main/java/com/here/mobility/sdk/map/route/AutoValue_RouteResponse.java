/*
 * Makes a route response parcelable by writing the routes list and then the language code; CREATOR
 * reads them back in that order into a new instance.
 */
package com.here.mobility.sdk.map.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_RouteResponse extends $AutoValue_RouteResponse {

    AutoValue_RouteResponse(
        List<Route> routes,
        String instructionsLanguageCode) {
        super(
            routes,
            instructionsLanguageCode
        );
    }

    public static final Parcelable.Creator<AutoValue_RouteResponse> CREATOR =
        new Parcelable.Creator<AutoValue_RouteResponse>() {
            @Override
            public AutoValue_RouteResponse createFromParcel(Parcel in) {
                // The list is read before the string because it was written first, and reading out
                // of order would misparse the parcel.
                return new AutoValue_RouteResponse(
                    in.readArrayList(RouteResponse.class.getClassLoader()),
                    in.readString()
                );
            }

            @Override
            public AutoValue_RouteResponse[] newArray(int size) {
                return new AutoValue_RouteResponse[size];
            }
        };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getRoutes());
        dest.writeString(getInstructionsLanguageCode());
    }
}
