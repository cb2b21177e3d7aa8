package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.AlternativeDepartureImpl;

/**
 * Stand-in for the map SDK's public AlternativeDeparture:
 * a wrapper around the engine's AlternativeDepartureImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class AlternativeDeparture {
    static {
        AlternativeDepartureImpl.setCreator(new ImplFactory<AlternativeDeparture, AlternativeDepartureImpl>() { @Override public AlternativeDeparture create(AlternativeDepartureImpl impl) { return new AlternativeDeparture(impl); } });
    }
    AlternativeDepartureImpl impl;
    protected AlternativeDeparture(AlternativeDepartureImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof AlternativeDeparture && impl.equals(((AlternativeDeparture) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
