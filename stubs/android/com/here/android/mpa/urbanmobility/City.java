package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.CityImpl;

/**
 * Stand-in for the map SDK's public City:
 * a wrapper around the engine's CityImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class City {
    static {
        CityImpl.setFactory(new ImplFactory<City, CityImpl>() { @Override public City create(CityImpl impl) { return new City(impl); } });
    }
    CityImpl impl;
    protected City(CityImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof City && impl.equals(((City) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
