package com.here.mobility.sdk.core.geo;

import android.os.Parcel;
import android.os.Parcelable;

import com.here.mobility.sdk.common.serialization.Input;
import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.serialization.Output;
import com.here.mobility.sdk.common.serialization.ParcelInput;
import com.here.mobility.sdk.common.serialization.ParcelOutput;
import com.here.mobility.sdk.common.serialization.VersionedObjectCoder;
import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.common.util.CollectionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Represents polyline built by given locations */
public final class GeoPolyline implements Parcelable {
    public static final Parcelable.Creator<GeoPolyline> CREATOR =
            new Parcelable.Creator<GeoPolyline>() {
                @Override
                public GeoPolyline createFromParcel(Parcel in) {
                    return ParcelInput.readFrom(in, CODER);
                }

                @Override
                public GeoPolyline[] newArray(int size) {
                    return new GeoPolyline[size];
                }
            };

    private static final ObjectCoder<GeoPolyline> CODER =
            new VersionedObjectCoder<GeoPolyline>(/* version */ 0) {
                @Override
                protected GeoPolyline readObject(Input input, int version) throws IOException {
                    // The decoded list goes into the polyline without a copy.
                    return fromLocationsNoCopy(input.readArrayList(LatLng.CODER));
                }

                @Override
                protected void writeObject(GeoPolyline t, Output output) throws IOException {
                    output.writeCollection(t.locations, LatLng.CODER);
                }
            };

    private final List<LatLng> locations;

    // ---------------------------------------------------------------------------------------------
    // Standard interfaces
    // ---------------------------------------------------------------------------------------------

    /** Constructs GeoLine as a copy of given LatLng locations. */
    public GeoPolyline(List<? extends HasLatLng> locations) {
        // Each element is replaced by its LatLng, and the mapped list is wrapped without a second
        // copy.
        this(CollectionUtils.mapToList(locations, HasLatLng::getLatLng), false);
    }

    private GeoPolyline(List<LatLng> locations, boolean copy) {
        CodeConditions.requireNonNull(locations, "locations");
        // With copy false the given list is wrapped, not copied, so later changes to it show
        // through this polyline.
        this.locations = Collections.unmodifiableList(copy ? new ArrayList<>(locations) : locations);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GeoPolyline)) {
            return false;
        }
        // Compares LatLng elements exactly on their degrees. hashCode uses the same list, so the
        // two agree.
        return ((GeoPolyline) obj).getLocations().equals(this.locations);
    }

    /** Computes GeoBox covering this GeoLine.. */
    public GeoBox getBoundingBox() {
        // With -180 the box runs from the smallest to the largest longitude and never crosses the
        // anti-meridian. An empty polyline makes GeoBox.getBounds throw IllegalArgumentException.
        return getBoundingBox(-180d);
    }

    /** Computes GeoBox covering this GeoLine starting at given starting degree.. */
    public GeoBox getBoundingBox(double startDeg) {
        return GeoBox.getBounds(locations, startDeg);
    }

    /** Returns location for given position */
    public LatLng getLocation(int position) {
        return locations.get(position);
    }

    /** Returns a number of locations in this GeoLine */
    public int getLocationCount() {
        return locations.size();
    }

    /** Returns all locations that form this GeoLine. Result is unmodifiable */
    public List<LatLng> getLocations() {
        return locations;
    }

    /** Creates new GeoPolyline containing only locations received between [from, to). */
    public GeoPolyline getSubPolyline(int from, int to) {
        // subList is a view over this polyline's list, so the result shares its storage. Indices
        // outside [0, size], or from > to, throw IndexOutOfBoundsException.
        return fromLocationsNoCopy(locations.subList(from, to));
    }

    @Override
    public int hashCode() {
        return locations.hashCode();
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelOutput.writeTo(dest, this, CODER);
    }

    // ---------------------------------------------------------------------------------------------
    // Public own interfaces
    // ---------------------------------------------------------------------------------------------

    /** Builds GeoLine from the google encoded string */
    public static GeoPolyline fromGoogleEncoding(String encodedLocations) {
        return fromLocationsNoCopy(LatLng.decodeGooglePath(encodedLocations));
    }

    /**
     * Creates polyline from given list of location points, the list becomes owned by the polyline
     * and must not be modified by client.
     */
    public static GeoPolyline fromLocationsNoCopy(List<LatLng> locations) {
        return new GeoPolyline(locations, false);
    }

    public static GeoPolyline concat(final List<GeoPolyline> lines) {
        // A single line is returned as the same instance. Every line must hold at least one
        // location, or get(0) or locs.get(locs.size() - 1) throws.
        if (lines.size() == 1) {
            return lines.get(0);
        }
        // A fresh list built here, so handing it to fromLocationsNoCopy shares it with no caller.
        final List<LatLng> locs = new ArrayList<>(lines.get(0).getLocations());
        for (final GeoPolyline line : lines.subList(1, lines.size())) {
            List<LatLng> lll = line.getLocations();
            // A line starting where the accumulated path ends drops that first point, so the joint
            // is not duplicated; the match is exact equality. Example: [A, B] then [B, C] gives
            // [A, B, C], while [A, B] then [D, E] gives [A, B, D, E].
            if (lll.get(0).equals(locs.get(locs.size() - 1))) {
                lll = lll.subList(1, lll.size());
            }
            locs.addAll(lll);
        }
        return fromLocationsNoCopy(locs);
    }

    /** Converts GeoPolyline into google encoded string */
    public String toGoogleEncoding() {
        return LatLng.encodeGooglePath(locations);
    }
}
