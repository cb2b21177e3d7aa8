package com.here.android.mpa.mapping;

import com.here.android.mpa.common.GeoPolyline;

/** Stand-in for the map SDK's MapPolyline: a line through coordinates. */
public class MapPolyline extends MapObject {
    /**
     * Stored only: this stub draws nothing, unlike the map SDK, which draws the line.
     */
    private GeoPolyline geoPolyline;
    private int lineWidth;
    private int lineColor;

    public MapPolyline() {}

    public MapPolyline(GeoPolyline geoPolyline) { this.geoPolyline = geoPolyline; }

    public GeoPolyline getGeoPolyline() { return geoPolyline; }

    public void setGeoPolyline(GeoPolyline geoPolyline) { this.geoPolyline = geoPolyline; }

    public int getLineWidth() { return lineWidth; }

    public void setLineWidth(int lineWidth) { this.lineWidth = lineWidth; }

    public int getLineColor() { return lineColor; }

    public void setLineColor(int lineColor) { this.lineColor = lineColor; }
}
