/*
 * Makes the circle style Parcelable by writing flat, anchor, offset, colour and radius in a fixed
 * order that CREATOR reads back in the same order.
 */
package com.here.mobility.sdk.map;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CircleStyle extends $AutoValue_CircleStyle {
    public static final Parcelable.Creator<AutoValue_CircleStyle> CREATOR = new Parcelable.Creator<AutoValue_CircleStyle>() {
        @Override
        public AutoValue_CircleStyle createFromParcel(final Parcel in) {
            final ClassLoader classLoader = CircleStyle.class.getClassLoader();
            // flat travels as an int (1 for true) and the anchor as its enum name, rebuilt with
            // valueOf, so renaming an Anchor constant breaks reading parcels written under the old
            // name.
            return new AutoValue_CircleStyle(
                    (in.readInt() == 1),
                    Anchor.valueOf(in.readString()),
                    (Point) in.readParcelable(classLoader),
                    (MapColor) in.readParcelable(classLoader),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_CircleStyle[] newArray(int size) {
            return new AutoValue_CircleStyle[size];
        }
    };

    AutoValue_CircleStyle(boolean flat,
                          Anchor anchor,
                          Point offset,
                          MapColor color,
                          int radiusPixels) {
        super(flat, anchor, offset, color, radiusPixels);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values carry no names, so any change to this order must be mirrored in
        // createFromParcel.
        dest.writeInt(isFlat() ? 1: 0);
        dest.writeString(getAnchor().name());
        dest.writeParcelable(getOffset(), flags);
        dest.writeParcelable(getColor(), flags);
        dest.writeInt(getRadiusPixels());
    }
}
