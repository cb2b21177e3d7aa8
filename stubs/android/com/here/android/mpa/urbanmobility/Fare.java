package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.FareImpl;

/**
 * Stand-in for the map SDK's public Fare:
 * a wrapper around the engine's FareImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class Fare {
    static {
        FareImpl.setFactory(new ImplFactory<Fare, FareImpl>() { @Override public Fare create(FareImpl impl) { return new Fare(impl); } });
    }
    FareImpl impl;
    protected Fare(FareImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof Fare && impl.equals(((Fare) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
