package com.here.mobility.sdk.map;

import androidx.annotation.Keep;

import com.here.mobility.sdk.core.geo.LatLng;

import java.util.Map;

/**
 * {@link LabelPickResult} is returned when a user picks a label on the map.
 */
@Keep
public class LabelPickResult {

    private final LatLng coordinates;
    private final Map<String, String> properties;
    private final LabelType type;

    private LabelPickResult(double longitude, double latitude, int type, Map<String, String> properties) {
        this.properties = properties;
        this.coordinates = LatLng.fromDegrees(latitude, longitude);
        this.type = LabelType.values()[type];
    }

    public LatLng getCoordinates() { return coordinates; }
    public Map<String, String> getProperties() { return properties; }
    public LabelType getType() { return  type; }

    /**
     * {@link LabelType} is a way to represent the types of labels (icon or text) that are returned.
     */
    public enum LabelType { ICON, TEXT }
}
