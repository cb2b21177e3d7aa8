/*
 * Makes the sensor request parcelable by writing its three ints in a fixed order and rebuilding it
 * from a parcel through the static CREATOR.
 */
package com.here.mobility.sdk.core.probes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ProbeSensorRequest extends $AutoValue_ProbeSensorRequest {

    AutoValue_ProbeSensorRequest(
            int sensorType,
            int samplingPeriodUs,
            int maxReportLatencyUs) {
        super(sensorType, samplingPeriodUs, maxReportLatencyUs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is sensor type, sampling period, then max latency, and it must match the
        // three readInt calls in createFromParcel. Java evaluates those constructor arguments left
        // to right, so each value lands back in the field it came from.
        dest.writeInt(getSensorType());
        dest.writeInt(getSamplingPeriodUs());
        dest.writeInt(getMaxReportLatencyUs());
    }

    public static final Parcelable.Creator<AutoValue_ProbeSensorRequest> CREATOR
            = new Parcelable.Creator<AutoValue_ProbeSensorRequest>() {
        @Override
        public AutoValue_ProbeSensorRequest createFromParcel(Parcel in) {
            return new AutoValue_ProbeSensorRequest(
                    in.readInt(),
                    in.readInt(),
                    in.readInt());
        }

        @Override
        public AutoValue_ProbeSensorRequest[] newArray(int size) {
            return new AutoValue_ProbeSensorRequest[size];
        }
    };

}
