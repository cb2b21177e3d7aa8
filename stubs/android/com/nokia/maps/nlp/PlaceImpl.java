package com.nokia.maps.nlp;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.nlp.Place;
import com.here.android.mpa.search.Address;
import com.here.android.mpa.search.PlaceLink;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.ImplLookup;

/**
 * Stand-in for the voice assistant engine's PlaceImpl:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class PlaceImpl {
    public PlaceImpl(PlaceImpl p0) {}
    public PlaceImpl(String p0, GeoCoordinate p1) {}
    private Address address;
    private GeoCoordinate coordinate;
    private String name;
    private PlaceLink placeLink;
    public Address getAddress() { return address; }
    public GeoCoordinate getCoordinate() { return coordinate; }
    public String getName() { return name; }
    public PlaceLink getPlaceLink() { return placeLink; }
    public static void initFactories(ImplLookup<Place,PlaceImpl> p0, ImplFactory<Place,PlaceImpl> p1) {  }
    public void setAddress(Address address) { this.address = address; }
    public void setCoordinate(GeoCoordinate coordinate) { this.coordinate = coordinate; }
    public void setName(String name) { this.name = name; }
    public void setPlaceLink(PlaceLink placeLink) { this.placeLink = placeLink; }
}
