package com.here.android.mpa.search;

import com.here.android.mpa.common.GeoCoordinate;

/** Stand-in for the map SDK's search Location: a coordinate with its address. */
public class Location {
    private final GeoCoordinate coordinate;
    private final Address address;

    Location(GeoCoordinate coordinate, Address address) {
        this.coordinate = coordinate;
        this.address = address;
    }

    public GeoCoordinate getCoordinate() { return coordinate; }

    public Address getAddress() { return address; }
}
