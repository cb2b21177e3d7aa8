package com.here.android.mpa.common;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the map SDK's GeoPolyline: an ordered list of coordinates. */
public class GeoPolyline {
    private final List<GeoCoordinate> points;

    public GeoPolyline(List<GeoCoordinate> points) { this.points = new ArrayList<>(points); }

    public List<GeoCoordinate> getAllPoints() { return new ArrayList<>(points); }

    public GeoPolyline() { this.points = new ArrayList<>(); }

    public void add(GeoCoordinate point) { points.add(point); }
}
