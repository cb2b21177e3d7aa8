package com.here.transit.client.core.model;

import com.here.mobility.client.api.model.Coordinate;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the transit client's CoordinateList:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class CoordinateList {
    public List<Coordinate> getCoordinates() { return Collections.emptyList(); }
}
