/*
 * Carries a marker image, a bitmap and a screen density float, through an Android Parcel:
 * writeToParcel stores the bitmap and then the density, and CREATOR reads them back in that order.
 */
package com.here.mobility.sdk.map;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MarkerImage extends $AutoValue_MarkerImage {

    public static final Parcelable.Creator<AutoValue_MarkerImage> CREATOR
            = new Parcelable.Creator<AutoValue_MarkerImage>() {
        @Override public AutoValue_MarkerImage createFromParcel(Parcel in) {
            // The bitmap is read as a Parcelable with MarkerImage's class loader, then the density
            // as a float, matching the write order.
            return new AutoValue_MarkerImage(
                    (Bitmap) in.readParcelable(MarkerImage.class.getClassLoader()),
                    in.readFloat());
        }

        @Override public AutoValue_MarkerImage[] newArray(int size) {
            return new AutoValue_MarkerImage[size];
        }
    };

    AutoValue_MarkerImage(
            Bitmap bitmap,
            float screenDensity) {
        super(bitmap, screenDensity);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getBitmap(), flags);
        dest.writeFloat(getScreenDensity());
    }
}
