/*
 * Keeps only the wrapped address, null for null input; equality compares addresses.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.Address;
import com.here.transit.api.client.model.AddressData;

import java.util.Objects;

/**
 * Stand-in for the map engine's transit place implementation (the base of stations and plain
 * places): the place's address as the transit service gave it.
 */
public class TransitPlaceImpl {
    private final Address address;

    protected TransitPlaceImpl(AddressData place) {
        this.address = place == null ? null : AddressImpl.wrap(new AddressImpl(place));
    }

    public final Address getAddress() {
        return address;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransitPlaceImpl && Objects.equals(address, ((TransitPlaceImpl) o).address);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(address);
    }
}
