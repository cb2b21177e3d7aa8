package com.here.mobility.sdk.map.geometry;

import java.util.Map;

/**
 * Stand-in for the map renderer's geometry base (the renderer is not part of the repo): the flat
 * longitude/latitude coordinates, ring sizes and key/value properties a renderer draws from.
 */
public abstract class GeometryOverlay {

    protected double[] coordinates;
    protected int[] rings;
    protected String[] properties;

    /** {k1: v1, k2: v2} as {k1, v1, k2, v2}. */
    protected static String[] stringMapAsArray(Map<String, String> properties) {
        String[] out = new String[properties.size() * 2];
        int i = 0;
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            out[i++] = entry.getKey();
            out[i++] = entry.getValue();
        }
        return out;
    }
}
