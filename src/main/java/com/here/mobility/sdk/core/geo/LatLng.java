package com.here.mobility.sdk.core.geo;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.here.mobility.sdk.common.serialization.Input;
import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.serialization.Output;
import com.here.mobility.sdk.common.serialization.ParcelInput;
import com.here.mobility.sdk.common.serialization.ParcelOutput;
import com.here.mobility.sdk.common.serialization.VersionedObjectCoder;
import com.here.mobility.sdk.common.util.HashUtils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a geographical location consisting of a latitude and longitude. Latitude and
 * longitude values are stored internally in degrees. The latitude is checked to be within
 * [-90, 90] and the longitude is normalized to [-180, 180).
 */
public final class LatLng implements Parcelable, HasLatLng {
    public static final Parcelable.Creator<LatLng> CREATOR =
            new Parcelable.Creator<LatLng>() {
                @Override
                public LatLng createFromParcel(Parcel in) {
                    return ParcelInput.readFrom(in, CODER);
                }

                @Override
                public LatLng[] newArray(int size) {
                    return new LatLng[size];
                }
            };

    public static final ObjectCoder<LatLng> CODER =
            new VersionedObjectCoder<LatLng>(/* version */ 0) {
                @Override
                protected LatLng readObject(Input input, int version) throws IOException {
                    // Decoded values pass through the constructor, so they are checked and
                    // normalized again. The order matches writeObject.
                    return new LatLng(input.readDouble(), input.readDouble());
                }

                @Override
                protected void writeObject(LatLng t, Output output) throws IOException {
                    output.writeDouble(t.lat);
                    output.writeDouble(t.lng);
                }
            };

    /**
     * Prints up to six fraction digits with trailing zeros dropped, and at least one integer
     * digit. So 12.3456789 prints as "12.345679" and 10.5 as "10.5". Symbols follow the default
     * locale.
     */
    public static final DecimalFormat COORDINATES_FORMAT = new DecimalFormat("#0.######");

    private final double lat;
    private final double lng;

    // ---------------------------------------------------------------------------------------------
    // Private constructor and utilities
    // ---------------------------------------------------------------------------------------------

    private LatLng(double latDeg, double lngDeg) {
        this.lat = checkLatitude(latDeg);
        this.lng = normalizeLongitude(lngDeg);
    }

    /**
     * Returns the longitude in degrees normalized to the range [-180, 180).
     */
    static double normalizeLongitude(double lng) {
        // Reduce big longitude such as “5 full circles” (5 * 360° + 10°) to the "10°" part.
        double result = lng % 360d;
        // Java % keeps the dividend's sign, so the remainder lies in (-360, 360) and one shift
        // lands it in [-180, 180). Example: 190 gives -170, -190 gives 170, 180 gives -180, and
        // 540 gives -180.
        if (result < -180d) {
            result += 360d;
        } else if (result >= 180d) {
            result -= 360d;
        }
        return result;
    }

    /** Throws {@link IllegalArgumentException} if the latitude is invalid. */
    static double checkLatitude(double lat) {
        // Bounds are inclusive. The value is returned so the constructor can check and assign in
        // one step.
        if (lat < -90d || lat > 90d) {
            throw new IllegalArgumentException("Latitude must be between -90 and 90 degrees");
        }
        return lat;
    }

    // ---------------------------------------------------------------------------------------------
    // Standard interfaces
    // ---------------------------------------------------------------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LatLng)) {
            return false;
        }
        final LatLng latLng = (LatLng) obj;
        // Exact comparison of the stored degrees. hashCode uses the same two fields, so equal
        // objects hash alike.
        return lat == latLng.lat && lng == latLng.lng;
    }

    /** Returns the stored latitude in degrees. */
    public double getLatDeg() {
        return lat;
    }

    /** Returns itself */
    @Override
    public LatLng getLatLng() {
        return this;
    }

    /** Returns the stored latitude in radians. */
    public double getLatRad() {
        return Math.toRadians(lat);
    }

    /** Returns the stored longitude in degrees. */
    public double getLngDeg() {
        return lng;
    }

    /** Returns the stored longitude in radians. */
    public double getLngRad() {
        return Math.toRadians(lng);
    }

    @Override
    public int hashCode() {
        return HashUtils.hash(HashUtils.hashDouble(lat), HashUtils.hashDouble(lng));
    }

    @Override
    public String toString() {
        return "[lat="
                + COORDINATES_FORMAT.format(lat)
                + ", lng="
                + COORDINATES_FORMAT.format(lng)
                + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelOutput.writeTo(dest, this, CODER);
    }

    // ---------------------------------------------------------------------------------------------
    // Public own interfaces
    // ---------------------------------------------------------------------------------------------

    /**
     * Creates a new instance of {@code LatLng} from the given value in degrees.
     *
     * <p>
     *
     * <ul>
     *   <li>latDeg must be between -90 and 90 (inclusive)
     *   <li>lngDeg is interpreted modulo 360 degrees, e.g. 5 circles 15 degrees is 15 degrees.
     * </ul>
     *
     * @throws IllegalArgumentException if the latitude is out of [-90;90]° range
     */
    public static LatLng fromDegrees(double latDeg, double lngDeg) {
        return new LatLng(latDeg, lngDeg);
    }

    /**
     * Creates a new instance of {@code LatLng} from the given value in radians.
     *
     * <p>
     *
     * <ul>
     *   <li>latitude must be between -π/2 and π/2 (inclusive)
     *   <li>longitude is interpreted modulo 2π radians, e.g. 5 circles 1.5π is 1.5π radians.
     * </ul>
     *
     * @throws IllegalArgumentException if the latitude is out of [-π/2;π/2] range
     */
    public static LatLng fromRadians(double latRad, double lngRad) {
        return new LatLng(Math.toDegrees(latRad), Math.toDegrees(lngRad));
    }

    /** Converts Android Location to LatLng */
    public static LatLng fromLocation(final Location location) {
        return fromDegrees(location.getLatitude(), location.getLongitude());
    }

    /** Builds a list of points from Google encoded string */
    public static List<LatLng> decodeGooglePath(String polyline) {
        // An empty string gives an empty list.
        final List<LatLng> path = new ArrayList<>();
        final int length = polyline.length();

        int index = 0;
        int lat = 0;
        int lng = 0;

        while (index < length) {
            int result = 0;
            int shift = 0;
            int b;
            do {
                // Each character carries 5 bits, least significant group first, offset by 63. A
                // value of 0x20 or more means another group follows. A truncated string makes
                // charAt throw StringIndexOutOfBoundsException.
                b = polyline.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The low bit holds the sign: an odd result decodes to ~(result >> 1). So 1 gives -1
            // and 2 gives 1. Each value is a delta added to the previous point.
            lat += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            result = 0;
            shift = 0;
            do {
                b = polyline.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            lng += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            // Values are hundred-thousandths of a degree, so an accumulated 3850000 becomes 38.5.
            // A latitude beyond 90 throws from the constructor.
            path.add(new LatLng((double) lat / 1E5d, (double) lng / 1E5d));
        }
        return path;
    }

    /** Converts LatLng into google encoded string */
    public static String encodeGooglePath(List<LatLng> path) {
        final StringBuilder values = new StringBuilder();
        int plat = 0;
        int plng = 0;
        for (LatLng point : path) {
            // Points are rounded to 1e-5 degree, so a round trip keeps only five decimals.
            final int late5 = (int) Math.round(point.getLatDeg() * 1E5d);
            final int lnge5 = (int) Math.round(point.getLngDeg() * 1E5d);
            encodeNumber(late5 - plat, values);
            encodeNumber(lnge5 - plng, values);
            // The stored previous value is the rounded one, so rounding errors do not add up along
            // the path. The first point is a delta from 0. Example: (38.5, -120.2) then (40.7,
            // -120.95) encode 3850000, -12020000, then 220000, -75000.
            plat = late5;
            plng = lnge5;
        }
        return values.toString();
    }

    private static void encodeNumber(int input, StringBuilder values) {
        int v = input & 0xFFFFFFFF;
        // Shifting left frees the low bit for the sign, and inverting negatives keeps the result
        // non-negative. So 20 becomes 40, and -1 becomes 1.
        v <<= 1;
        if (input < 0) {
            v = ~v;
        }
        // Emits 5 bits at a time with 0x20 set as the continuation flag, then the last group
        // without it. Example: 40 is written as 'g' (8 + 0x20 + 63), then '@' (1 + 63).
        while (v >= 0x20) {
            values.append((char) ((v & 0x1f) + 0x20 + 63));
            v = v >> 5;
        }
        values.append((char) (v + 63));
    }
}
