/*
 * Carries a map image style through an Android Parcel: writeToParcel flattens its six values in a
 * fixed order, and CREATOR rebuilds an instance from them in that same order.
 */
package com.here.mobility.sdk.map;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MapImageStyle extends $AutoValue_MapImageStyle {

    public static final Parcelable.Creator<AutoValue_MapImageStyle> CREATOR
            = new Parcelable.Creator<AutoValue_MapImageStyle>() {
        @Override public AutoValue_MapImageStyle createFromParcel(Parcel in) {
            // Reads in exactly the order writeToParcel writes; flat is true only for a stored 1,
            // and an unknown anchor name makes valueOf throw.
            return new AutoValue_MapImageStyle(
                    in.readInt() == 1,
                    Enum.valueOf(Anchor.class, in.readString()),
                    (Point) in.readParcelable(MapImageStyle.class.getClassLoader()),
                    in.readInt(),
                    in.readInt(),
                            (MarkerImage) in.readParcelable(MapImageStyle.class.getClassLoader()));
        }

        @Override public AutoValue_MapImageStyle[] newArray(int size) {
            return new AutoValue_MapImageStyle[size];
        }
    };

    AutoValue_MapImageStyle(
            boolean flat,
            Anchor anchor,
            Point offset,
            int widthPixels,
            int heightPixels,
            MarkerImage defaultImage) {
        super(flat, anchor, offset, widthPixels, heightPixels, defaultImage);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Reordering these writes needs the same change in createFromParcel.
        dest.writeInt(isFlat() ? 1 : 0);
        // The anchor travels by constant name, so renaming an Anchor constant breaks reading
        // parcels written before the rename.
        dest.writeString(getAnchor().name());
        dest.writeParcelable(getOffset(), flags);
        dest.writeInt(getWidthPixels());
        dest.writeInt(getHeightPixels());
        dest.writeParcelable(getMarkerImage(), flags);
    }
}
