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
    public PlaceImpl() {}
    public PlaceImpl(PlaceImpl p0) {}
    public PlaceImpl(String p0, GeoCoordinate p1) {}
    public Address getAddress() { return null; }
    public GeoCoordinate getCoordinate() { return null; }
    public String getName() { return null; }
    public PlaceLink getPlaceLink() { return null; }
    public static void initFactories(ImplLookup<Place,PlaceImpl> p0, ImplFactory<Place,PlaceImpl> p1) {  }
    public void setAddress(Address p0) {  }
    public void setCoordinate(GeoCoordinate p0) {  }
    public void setName(String p0) {  }
    public void setPlaceLink(PlaceLink p0) {  }
}
