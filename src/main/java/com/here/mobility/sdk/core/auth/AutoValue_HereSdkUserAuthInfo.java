/*
 * Parcelable form of the user auth info value. It writes and reads the user id, expiration and
 * hash in a fixed order.
 */
package com.here.mobility.sdk.core.auth;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HereSdkUserAuthInfo extends $AutoValue_HereSdkUserAuthInfo {
    public static final Parcelable.Creator<AutoValue_HereSdkUserAuthInfo> CREATOR
            = new Parcelable.Creator<AutoValue_HereSdkUserAuthInfo>() {
        @Override
        public AutoValue_HereSdkUserAuthInfo createFromParcel(Parcel in) {
            // Reads fields in exactly the order writeToParcel writes them: string, int, string.
            // Reordering either side corrupts the values. Null strings are rejected by the parent
            // constructor.
            return new AutoValue_HereSdkUserAuthInfo(in.readString(), in.readInt(), in.readString());
        }

        @Override
        public AutoValue_HereSdkUserAuthInfo[] newArray(int size) {
            return new AutoValue_HereSdkUserAuthInfo[size];
        }
    };

    AutoValue_HereSdkUserAuthInfo(String userId, int expirationSec, String hash) {
        super(userId, expirationSec, hash);
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getUserId());
        dest.writeInt(getExpirationSec());
        dest.writeString(getHash());
    }
}
