/*
 * In this stub a public Place is compared by resolving it through the lookup that initFactories
 * registers. Comparing with a Place before that call throws a NullPointerException.
 */
package com.nokia.maps.nlp;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.nlp.Place;
import com.here.android.mpa.search.Address;
import com.here.android.mpa.search.PlaceLink;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.ImplLookup;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Objects;

/**
 * Stand-in for the voice assistant engine's place behind the public nlp Place: a name, a
 * coordinate, an address and the search link it came from. Two places are equal when their name
 * and coordinate are; a Place compares through the lookup it registered. Serialized as name and
 * coordinate (the address and link are search results, not kept).
 */
public class PlaceImpl implements Serializable {
    private static final long serialVersionUID = 1L;

    private static ImplLookup<Place, PlaceImpl> lookup;
    private static ImplFactory<Place, PlaceImpl> factory;

    private String name;
    private transient GeoCoordinate coordinate;
    private transient Address address;
    private transient PlaceLink placeLink;

    public PlaceImpl(String name, GeoCoordinate coordinate) {
        this.name = name;
        this.coordinate = coordinate;
    }

    public PlaceImpl(PlaceImpl other) {
        this(other.name, other.coordinate);
        this.address = other.address;
        this.placeLink = other.placeLink;
    }

    public static void initFactories(ImplLookup<Place, PlaceImpl> lookup, ImplFactory<Place, PlaceImpl> factory) {
        PlaceImpl.lookup = lookup;
        PlaceImpl.factory = factory;
    }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public GeoCoordinate getCoordinate() { return coordinate; }

    public void setCoordinate(GeoCoordinate coordinate) { this.coordinate = coordinate; }

    public Address getAddress() { return address; }

    public void setAddress(Address address) { this.address = address; }

    public PlaceLink getPlaceLink() { return placeLink; }

    public void setPlaceLink(PlaceLink placeLink) { this.placeLink = placeLink; }

    @Override
    public boolean equals(Object other) {
        PlaceImpl that = other instanceof Place ? lookup.get((Place) other)
                : other instanceof PlaceImpl ? (PlaceImpl) other : null;
        return that != null && Objects.equals(name, that.name) && Objects.equals(coordinate, that.coordinate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, coordinate);
    }

    /**
     * A presence flag comes first, followed by latitude, longitude and altitude, and readObject
     * reads them back in that order. address and placeLink are transient, so they come back null.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeBoolean(coordinate != null);
        if (coordinate != null) {
            out.writeDouble(coordinate.getLatitude());
            out.writeDouble(coordinate.getLongitude());
            out.writeDouble(coordinate.getAltitude());
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        if (in.readBoolean()) {
            coordinate = new GeoCoordinate(in.readDouble(), in.readDouble(), in.readDouble());
        }
    }
}
