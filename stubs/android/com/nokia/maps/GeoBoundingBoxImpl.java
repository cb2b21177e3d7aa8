package com.nokia.maps;

import com.here.android.mpa.common.GeoBoundingBox;

/** Stand-in for the map engine's bounding-box object: it keeps the public GeoBoundingBox. */
public class GeoBoundingBoxImpl {
    final GeoBoundingBox box;

    GeoBoundingBoxImpl(GeoBoundingBox box) {
        this.box = box;
    }
}
