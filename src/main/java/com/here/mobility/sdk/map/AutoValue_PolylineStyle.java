/*
 * Carries a polyline style through an Android Parcel: writeToParcel stores the color, width, three
 * enum settings and miter limit in a fixed order, and CREATOR rebuilds an instance from them in
 * that order.
 */
package com.here.mobility.sdk.map;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PolylineStyle extends $AutoValue_PolylineStyle {

    public static final Parcelable.Creator<AutoValue_PolylineStyle> CREATOR
            = new Parcelable.Creator<AutoValue_PolylineStyle>() {
        @Override public AutoValue_PolylineStyle createFromParcel(Parcel in) {
            // The three enums come back from their constant names with Enum.valueOf, so a name
            // missing from its enum makes reading throw IllegalArgumentException.
            return new AutoValue_PolylineStyle(
                    (MapColor) in.readParcelable(PolylineStyle.class.getClassLoader()),
                    in.readFloat(),
                    Enum.valueOf(PolylineStyle.CapStyle.class, in.readString()),
                    Enum.valueOf(PolylineStyle.WidthUnits.class, in.readString()),
                    Enum.valueOf(PolylineStyle.JoinStyle.class, in.readString()),
                    in.readInt());
        }

        @Override public AutoValue_PolylineStyle[] newArray(int size) {
            return new AutoValue_PolylineStyle[size];
        }
    };

    AutoValue_PolylineStyle(
            MapColor color,
            float width,
            PolylineStyle.CapStyle capStyle,
            PolylineStyle.WidthUnits widthUnits,
            PolylineStyle.JoinStyle joinStyle,
            int miterLimit) {
        super(color, width, capStyle, widthUnits, joinStyle, miterLimit);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getColor(), flags);
        dest.writeFloat(getWidth());
        // Cap style, width units and join style are written in the order the three valueOf calls
        // read them; each name must go back to its own enum type.
        dest.writeString(getCapStyle().name());
        dest.writeString(getWidthUnits().name());
        dest.writeString(getJoinStyle().name());
        dest.writeInt(getMiterLimit());
    }
}
