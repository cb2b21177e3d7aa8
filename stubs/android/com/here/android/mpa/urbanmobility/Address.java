package com.here.android.mpa.urbanmobility;

import com.here.android.mpa.common.GeoCoordinate;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.AddressImpl;

/**
 * Stand-in for the map SDK's public Address:
 * a wrapper around the engine's AddressImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class Address {
    static {
        AddressImpl.setCreator(new ImplFactory<Address, AddressImpl>() { @Override public Address create(AddressImpl impl) { return new Address(impl); } });
    }
    AddressImpl impl;
    protected Address(AddressImpl impl) { this.impl = impl; }
    public GeoCoordinate getCoordinate() { return impl.getCoordinate(); }
    @Override public boolean equals(Object o) { return o instanceof Address && impl.equals(((Address) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
