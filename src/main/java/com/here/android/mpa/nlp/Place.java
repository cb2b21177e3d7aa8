package com.here.android.mpa.nlp;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.search.Address;
import com.here.android.mpa.search.PlaceLink;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.ImplLookup;
import com.nokia.maps.annotation.HybridPlus;
import com.nokia.maps.nlp.PlaceImpl;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * This class represents the location for a Geocoder lookup or routing calculation.
 */
@HybridPlus
public final class Place implements Serializable {

    static {
        // Runs once, when Place is initialized. It lets PlaceImpl read the private m_pimpl and
        // wrap new PlaceImpls as Places.
        PlaceImpl.initFactories(new ImplLookup<Place, PlaceImpl>() {
                             @Override
                             public PlaceImpl get(Place t) {
                                 return t.m_pimpl;
                             }

                         },
                new ImplFactory<Place, PlaceImpl>() {
                    @Override
                    public Place create(PlaceImpl u) {
                        // A null PlaceImpl yields a null Place rather than an empty wrapper.
                        return u != null ? new Place(u) : null;
                    }
                }
        );
    }

    /**
     * Copy constructor for Place objects.
     *
     * @param p The Place object.
     */
    public Place(Place p) {
        // Builds a new PlaceImpl from p's rather than sharing p's instance. A null p throws
        // NullPointerException.
        m_pimpl = new PlaceImpl(p.m_pimpl);
    }

    private PlaceImpl m_pimpl;

    private Place(PlaceImpl p) {
        m_pimpl = p;
    }

    /**
     * Constructor for Place objects.
     *
     * @param name       The name of the place.
     * @param coordinate The geo coordinate of the place.
     */
    public Place(String name, GeoCoordinate coordinate) {
        m_pimpl = new PlaceImpl(name, coordinate);
    }

    /**
     * Fixed at 1 so existing streams stay readable. It must change if the serialized form ever
     * changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The serialized form is exactly one object, the PlaceImpl. Reading must mirror writeObject,
     * one readObject call and nothing more.
     */
    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {
        this.m_pimpl = (PlaceImpl) in.readObject();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("writeObject out ");
        sb.append(out);
        if (this.m_pimpl != null) {
            out.writeObject(m_pimpl);
        }
    }

    /**
     * Indicates whether other is "equal to" this one.
     *
     * @param other The object to be compared for equality with the Place.
     *
     * @return boolean True if the object is "equal to" this one, false otherwise.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // isInstance is false for null, so equals(null) returns false.
        if (!Place.class.isInstance(other)) {
            return false;
        }

        return m_pimpl.equals(other);
    }

    /**
     * Gets the address of the place.
     *
     * @return The address of the place.
     */
    public final Address getAddress() {
        return m_pimpl.getAddress();
    }

    /**
     * Gets the coordinate of the place.
     *
     * @return The coordinate of the place.
     */
    public final GeoCoordinate getCoordinate() {
        return m_pimpl.getCoordinate();
    }

    /**
     * Gets the name of the place.
     *
     * @return The name of the place.
     */
    public final String getName() {
        return m_pimpl.getName();
    }

    /**
     * Gets the place link.
     *
     * @return The place link associated with the place.
     */
    public final PlaceLink getPlaceLink() {
        return m_pimpl.getPlaceLink();
    }

    /**
     * Returns a hash code value for the Place.
     *
     * @return int The hash code value.
     */
    @Override
    public final int hashCode() {

        // 527 is 17 * 31, the usual seed-and-multiplier start. A PlaceImpl hash of 3 gives 530.
        return 527 + m_pimpl.hashCode();
    }

    /**
     * Sets the address of the place.
     *
     * @param address The address of the place.
     * @return This place.
     */
    public final Place setAddress(Address address) {
        // The setters return this so calls can be chained, as in
        // place.setName(n).setCoordinate(c).
        m_pimpl.setAddress(address);
        return this;
    }

    /**
     * Sets the coordinate of the place.
     *
     * @param coordinate The coordinate of the place.
     */
    public final Place setCoordinate(GeoCoordinate coordinate) {
        m_pimpl.setCoordinate(coordinate);
        return this;
    }

    /**
     * Sets the name of the place.
     *
     * @param name The name of the place.
     */
    public final Place setName(String name) {
        m_pimpl.setName(name);
        return this;
    }

    /**
     * Sets the place link.
     *
     * @param pl The place link associated with the place.
     */
    public final Place setPlaceLink(PlaceLink pl) {
        m_pimpl.setPlaceLink(pl);
        return this;
    }

}
