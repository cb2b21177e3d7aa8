package com.here.android.mpa.mapping;

import android.graphics.PointF;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;

/** Stand-in for the map SDK's MapMarker: an icon at a coordinate. */
public class MapMarker extends MapObject {
    /**
     * Setters only store values, and nothing appears on a map, unlike the map SDK, which draws the
     * marker.
     */
    private Image icon;
    private GeoCoordinate coordinate;
    private PointF anchorPoint;
    private String title;
    private String description;

    public Image getIcon() { return icon; }

    public void setIcon(Image icon) { this.icon = icon; }

    public GeoCoordinate getCoordinate() { return coordinate; }

    public void setCoordinate(GeoCoordinate coordinate) { this.coordinate = coordinate; }

    public PointF getAnchorPoint() { return anchorPoint; }

    public void setAnchorPoint(PointF anchorPoint) { this.anchorPoint = anchorPoint; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }
}
