/*
 * Holds a polyline placed on the map: its numeric id, its geometry and its style, all fixed at
 * construction.
 */
package com.here.mobility.sdk.map;

import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.core.geo.GeoPolyline;

/** Represents a polyline added to a map along with a {@link PolylineStyle style} for it. */
public class Polyline {

    private final long polylineId;
    private final GeoPolyline geoPolyline;
    private final PolylineStyle style;

    /**
     * Null geometry or style is rejected before any field is set; the id itself is not checked.
     */
    Polyline(long polylineId, GeoPolyline geoPolyline, PolylineStyle style) {
        CodeConditions.requireNonNull(geoPolyline);
        CodeConditions.requireNonNull(style);

        this.polylineId = polylineId;
        this.geoPolyline = geoPolyline;
        this.style = style;
    }

    public GeoPolyline getGeoPolyline() {
        return geoPolyline;
    }

    public long getPolylineId() {
        return polylineId;
    }

    public PolylineStyle getStyle() {
        return style;
    }
}
