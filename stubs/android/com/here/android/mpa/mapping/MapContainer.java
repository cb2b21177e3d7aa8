package com.here.android.mpa.mapping;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the map SDK's MapContainer: a group of map objects shown together. */
public class MapContainer extends MapObject {
    private final List<MapObject> objects = new ArrayList<>();

    public boolean addMapObject(MapObject object) {
        return objects.add(object);
    }

    public List<MapObject> getAllMapObjects() {
        return new ArrayList<>(objects);
    }
}
