/*
 * Makes an SdkFeature parcelable: the name is written as a string and the probe requests as a
 * list, and CREATOR reads them back in the same order.
 */
package com.here.mobility.sdk.core.probes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_SdkFeature extends $AutoValue_SdkFeature {

    AutoValue_SdkFeature(
            String name,
            List<ProbeRequest> probeRequests) {
        super(name, probeRequests);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getName());
        dest.writeList(getProbeRequests());
    }

    public static final Parcelable.Creator<AutoValue_SdkFeature> CREATOR
            = new Parcelable.Creator<AutoValue_SdkFeature>() {
        @Override
        public AutoValue_SdkFeature createFromParcel(Parcel in) {
            return new AutoValue_SdkFeature(
                    in.readString(),
                    in.readArrayList(SdkFeature.class.getClassLoader()));
        }

        @Override
        public AutoValue_SdkFeature[] newArray(int size) {
            return new AutoValue_SdkFeature[size];
        }
    };
}
