package com.here.android.mpa.common;

import java.util.EnumSet;

/** Stand-in for the map SDK's RoadElement: one stretch of road with its names and length. */
public class RoadElement {
    /**
     * Only two attributes exist here; the SDK's RoadElement.Attribute has more, such as BRIDGE.
     */
    public enum Attribute { TUNNEL, HIGHWAY }

    private final String roadName;
    private final String routeName;
    private final double geometryLength;
    private final EnumSet<Attribute> attributes;

    public RoadElement(String roadName, String routeName, double geometryLength, EnumSet<Attribute> attributes) {
        this.roadName = roadName;
        this.routeName = routeName;
        this.geometryLength = geometryLength;
        this.attributes = attributes;
    }

    public EnumSet<Attribute> getAttributes() { return attributes; }

    public String getRoadName() { return roadName; }

    public String getRouteName() { return routeName; }

    public double getGeometryLength() { return geometryLength; }
}
