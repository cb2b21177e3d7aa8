/*
 * Makes the camera value Parcelable: writeToParcel writes location, zoom, rotation and tilt in
 * that order, and CREATOR reads them back in the same order, so both sides must change together if
 * a field is added.
 */
package com.here.mobility.sdk.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.here.mobility.sdk.core.geo.LatLng;

final class AutoValue_CameraPosition extends $AutoValue_CameraPosition {
    public static final Parcelable.Creator<AutoValue_CameraPosition> CREATOR = new Parcelable.Creator<AutoValue_CameraPosition>() {
        @Override
        public AutoValue_CameraPosition createFromParcel(Parcel in) {
            // The location is read with the class loader of CameraPosition so that the LatLng
            // class can be found when unparcelling.
            final ClassLoader classLoader = CameraPosition.class.getClassLoader();
            return new AutoValue_CameraPosition(
                    (LatLng) in.readParcelable(classLoader),
                    in.readFloat(),
                    in.readFloat(),
                    in.readFloat()
            );
        }

        @Override
        public AutoValue_CameraPosition[] newArray(int size) {
            return new AutoValue_CameraPosition[size];
        }
    };

    AutoValue_CameraPosition(LatLng location, float zoom, float rotationRad, float tiltRad) {
        super(location, zoom, rotationRad, tiltRad);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getLocation(), flags);
        dest.writeFloat(getZoom());
        dest.writeFloat(getRotationRad());
        dest.writeFloat(getTiltRad());
    }
}
