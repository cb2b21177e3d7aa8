package com.here.mobility.sdk.core.geo;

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
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Immutable geographic bounding box defined by two latitudes and two longitudes.
 *
 * <p>If {@link #west} is more than {@link #east} the bounding box is considered to cross the
 * anti-meridian.
 *
 * <p>{@link #south} is always less-or-equals to {@link #north}
 *
 * <p><b>Warning:</b> This bounding box assumes rectilinear geometry, at the edges and in the
 * {@link #containsDeg} method: bounding boxes only contain meridians on each side, boxes are
 * parallel to the equator.
 */
public final class GeoBox implements Parcelable {
    public static final Parcelable.Creator<GeoBox> CREATOR =
            new Parcelable.Creator<GeoBox>() {
                @Override
                public GeoBox createFromParcel(Parcel in) {
                    // Parcels use the CODER format, so the two formats change together.
                    return ParcelInput.readFrom(in, CODER);
                }

                @Override
                public GeoBox[] newArray(int size) {
                    return new GeoBox[size];
                }
            };

    public static final ObjectCoder<GeoBox> CODER =
            new VersionedObjectCoder<GeoBox>(0) {
                @Override
                protected GeoBox readObject(Input input, int version) throws IOException {
                    // Values are read in the order writeObject writes them (south, north, west,
                    // east), which is also the constructor's parameter order. Decoded values go
                    // through the same checks and may throw IllegalArgumentException.
                    return new GeoBox(input.readDouble(), input.readDouble(), input.readDouble(), input.readDouble());
                }

                @Override
                protected void writeObject(GeoBox t, Output output) throws IOException {
                    output.writeDouble(t.south);
                    output.writeDouble(t.north);
                    output.writeDouble(t.west);
                    output.writeDouble(t.east);
                }
            };

    private final double south;
    private final double north;
    private final double west;
    private final double east;

    /** @throws IllegalArgumentException if {@code south} is more than {@code north}. */
    private GeoBox(double south, double north, double west, double east) {
        // Checked on the raw values before the latitude range checks, so an inverted pair reports
        // this message even when a value is also out of range.
        if (south > north) {
            throw new IllegalArgumentException("south may not be greater than north");
        }

        this.south = LatLng.checkLatitude(south);
        this.north = LatLng.checkLatitude(north);
        // Longitudes are normalized, so an east edge of 180 is stored as -180. With a west of 170,
        // the box then takes the crossing branch of containsDeg, which still covers 170 to 180.
        this.west = LatLng.normalizeLongitude(west);
        this.east = LatLng.normalizeLongitude(east);
    }

    /**
     * Creates a new bounding box from the given coordinates. Note that west is not necessarily
     * &lt;= east, see {@link #containsDeg} for the definition of set of longitudes contained.
     *
     * @throws IllegalArgumentException if {@code south &gt; north}
     */
    public static GeoBox fromDegrees(double south, double north, double west, double east) {
        return new GeoBox(south, north, west, east);
    }

    /**
     * Creates a new bounding box from the given coordinates. Note that west is not necessarily
     * &lt;= east, see {@link #containsDeg} for the definition of set of longitudes contained.
     *
     * @throws IllegalArgumentException if {@code south &gt; north}
     */
    public static GeoBox fromRadians(double south, double north, double west, double east) {
        // Converted to degrees before construction, so the south <= north check and the
        // normalization apply to the converted values.
        return new GeoBox(Math.toDegrees(south), Math.toDegrees(north), Math.toDegrees(west), Math.toDegrees(east));
    }

    /**
     * Get bounding box for two locations, with bounds starting at -180 degrees.
     */
    public static GeoBox getBounds(HasLatLng l1, HasLatLng l2) {
        return getBounds(l1, l2, -180);
    }

    /**
     * Get bounding box for two locations for bounds starting at given degree. For degree -180 this
     * will be equivalent to {@link #getBounds(HasLatLng, HasLatLng)}
     */
    public static GeoBox getBounds(HasLatLng l1, HasLatLng l2, double startDeg) {
        // Normalized first so that a value such as 540 compares as -180 against longitudes in
        // [-180, 180).
        startDeg = LatLng.normalizeLongitude(startDeg);
        final LatLng ll1 = l1.getLatLng();
        final LatLng ll2 = l2.getLatLng();
        final double bsouth = Math.min(ll1.getLatDeg(), ll2.getLatDeg());
        final double bnorth = Math.max(ll1.getLatDeg(), ll2.getLatDeg());
        double bwest = Math.min(ll1.getLngDeg(), ll2.getLngDeg());
        double beast = Math.max(ll1.getLngDeg(), ll2.getLngDeg());
        // Comparisons are strict. A start degree equal to either longitude, or the default -180
        // (no normalized longitude is below it), keeps west <= east. Example: longitudes 10 and 50
        // with startDeg 30 give west 50 and east 10, covering 50 to 180 and -180 to 10.
        if (startDeg > bwest && startDeg < beast) {
            // The start degree lies between the two longitudes, so the box wraps around
            final double tmp = bwest;
            bwest = beast;
            beast = tmp;
        }
        return new GeoBox(bsouth, bnorth, bwest, beast);
    }

    /**
     * Get bounding box for given set of locations for given start degree.
     *
     * <p>This method will compute a bounding box that fits all the provided locations, with its west
     * edge at the first location longitude at or after the given start degree.
     */
    public static GeoBox getBounds(Collection<? extends HasLatLng> locations, double startDeg) {
        startDeg = LatLng.normalizeLongitude(startDeg);

        // An empty collection is rejected, so the result always covers at least one location.
        if (locations.isEmpty()) {
            throw new IllegalArgumentException("No locations specified");
        }
        final Iterator<? extends HasLatLng> it = locations.iterator();
        // The loop takes exactly size() elements from the iterator, so the collection must not
        // change during the call.
        final int count = locations.size();
        // A single location gives a point box. For two or more, the loop below always replaces the
        // MAX_VALUE starting values of bsouth and bnorth.
        if (count == 1) {
            return getPoint(it.next());
        }

        final double[] longitudes = new double[count];
        double bsouth = Double.MAX_VALUE;
        double bnorth = -Double.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            final LatLng ll = it.next().getLatLng();
            bsouth = Math.min(bsouth, ll.getLatDeg());
            bnorth = Math.max(bnorth, ll.getLatDeg());
            longitudes[i] = ll.getLngDeg();
        }
        // Longitudes match circular [-180, 180) range

        Arrays.sort(longitudes);
        // Index of the first longitude at or above the start degree
        final int pos = -Arrays.binarySearch(longitudes, startDeg) - 1;
        // A hit at index i gives pos = -i - 1, which maps back to i. A start degree above every
        // longitude gives base == count, and the modulo below wraps it to 0.
        final int base = pos < 0 ? -pos - 1 : pos;

        // West is the first sorted longitude from base, and east is the one just before it in
        // circular order, so every point lies on the arc running east from west to east. Example:
        // sorted [-170, 10, 170] with startDeg 0 gives base 1, west 10 and east -170. With
        // startDeg 175 it gives base 3, west -170 and east 170.
        final double bwest = longitudes[base % count];
        final double beast = longitudes[(base + count - 1) % count];
        return fromDegrees(bsouth, bnorth, bwest, beast);
    }

    /** Creates bounding box covering just one location */
    public static GeoBox getPoint(final HasLatLng p) {
        final LatLng ll1 = p.getLatLng();
        return fromDegrees(ll1.getLatDeg(), ll1.getLatDeg(), ll1.getLngDeg(), ll1.getLngDeg());
    }

    /**
     * Checks whether this BoundingBox contains the specified LatLng coordinates.
     *
     * @param location to check.
     * @return true if the given point is inside the bounding box.
     */
    public boolean contains(HasLatLng location) {
        LatLng ll = location.getLatLng();
        return containsDeg(ll.getLatDeg(), ll.getLngDeg());
    }

    /**
     * Tests a point given in degrees. The longitude is normalized first, so 370 tests like 10.
     * Latitude bounds are inclusive, and the latitude itself is not range-checked.
     */
    public boolean containsDeg(final double latDeg, final double lngDeg) {
        final double longitude = LatLng.normalizeLongitude(lngDeg);

        if (latDeg < south || latDeg > north) {
            return false;
        }

        if (west <= east) {
            return longitude >= west && longitude <= east;
        } else {
            // West greater than east means the box crosses the anti-meridian, so a longitude
            // matches by lying at or east of west, or at or west of east. Example: west 170 and
            // east -170 accept 175 and -175 but not 0.
            return longitude >= west || longitude <= east;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GeoBox)) {
            return false;
        }
        if (this == obj) return true;
        final GeoBox other = (GeoBox) obj;
        // Exact double comparison, so boxes built by slightly different arithmetic are not equal.
        // hashCode uses the same four fields.
        return south == other.south
                && north == other.north
                && west == other.west
                && east == other.east;
    }

    /** The longitude of the east edge of the bounding box in degrees. Range is: [-180, 180). */
    public double getEastDeg() {
        return east;
    }

    /** The longitude of the east edge of the bounding box in radians. Range is: [-π, π). */
    public double getEastRad() {
        return Math.toRadians(east);
    }

    /** The latitude of the north edge of the bounding box in degrees. Range is: [-90, 90]. */
    public double getNorthDeg() {
        return north;
    }

    /** The geographic coordinates of the north-east corner of the bounding box. */
    public LatLng getNorthEast() {
        return LatLng.fromDegrees(north, east);
    }

    /** The latitude of the north edge of the bounding box in radians. Range is: [-π / 2, π / 2]. */
    public double getNorthRad() {
        return Math.toRadians(north);
    }

    /** The geographic coordinates of the north-west corner of the bounding box. */
    public LatLng getNorthWest() {
        return LatLng.fromDegrees(north, west);
    }

    /** The latitude of the south edge of the bounding box in degrees. Range is: [-90, 90]. */
    public double getSouthDeg() {
        return south;
    }

    /** The geographic coordinates of the south-east corner of the bounding box. */
    public LatLng getSouthEast() {
        return LatLng.fromDegrees(south, east);
    }

    /** The latitude of the south edge of the bounding box in radians. Range is: [-π / 2, π / 2]. */
    public double getSouthRad() {
        return Math.toRadians(south);
    }

    /** The geographic coordinates of the south-west corner of the bounding box. */
    public LatLng getSouthWest() {
        return LatLng.fromDegrees(south, west);
    }

    /** The longitude of the west edge of bounding box in degrees. Range: [-180, 180). */
    public double getWestDeg() {
        return west;
    }

    /** The longitude of the west edge of the bounding box in radians. Range: [-π, π). */
    public double getWestRad() {
        return Math.toRadians(west);
    }

    @Override
    public int hashCode() {
        return HashUtils.hash(
                HashUtils.hashDouble(south),
                HashUtils.hashDouble(north),
                HashUtils.hashDouble(west),
                HashUtils.hashDouble(east));
    }

    @Override
    public String toString() {
        return "[GeoBox s:n="
                + LatLng.COORDINATES_FORMAT.format(south)
                + ":"
                + LatLng.COORDINATES_FORMAT.format(north)
                + " w:e="
                + LatLng.COORDINATES_FORMAT.format(west)
                + ":"
                + LatLng.COORDINATES_FORMAT.format(east)
                + "]";
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelOutput.writeTo(dest, this, CODER);
    }
}
