package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.DepartureFrequencyImpl;

/**
 * Stand-in for the map SDK's public DepartureFrequency:
 * a wrapper around the engine's DepartureFrequencyImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class DepartureFrequency {
    static {
        DepartureFrequencyImpl.setFactory(new ImplFactory<DepartureFrequency, DepartureFrequencyImpl>() { @Override public DepartureFrequency create(DepartureFrequencyImpl impl) { return new DepartureFrequency(impl); } });
    }
    DepartureFrequencyImpl impl;
    protected DepartureFrequency(DepartureFrequencyImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof DepartureFrequency && impl.equals(((DepartureFrequency) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
