package com.nokia.maps;

import com.here.android.mpa.mapping.Map;

/** Stand-in for the map engine's map object: it keeps the public Map. */
public class MapImpl {
    final Map map;

    MapImpl(Map map) {
        this.map = map;
    }
}
