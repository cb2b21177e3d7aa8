/*
 * Makes the colour value Parcelable by writing its four channels as ints in red, green, blue,
 * alpha order and reading them back in that same order in CREATOR.
 */
package com.here.mobility.sdk.map;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MapColor extends $AutoValue_MapColor {
    public static final Parcelable.Creator<AutoValue_MapColor> CREATOR = new Parcelable.Creator<AutoValue_MapColor>() {
        @Override
        public AutoValue_MapColor createFromParcel(Parcel in) {
            return new AutoValue_MapColor(
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_MapColor[] newArray(int size) {
            return new AutoValue_MapColor[size];
        }
    };

    AutoValue_MapColor(int redValue, int greenValue, int blueValue, int alphaValue) {
        super(redValue, greenValue, blueValue, alphaValue);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values are positional, so swapping two writes here without swapping the matching
        // reads would swap colour channels.
        dest.writeInt(getRedValue());
        dest.writeInt(getGreenValue());
        dest.writeInt(getBlueValue());
        dest.writeInt(getAlphaValue());
    }
}
