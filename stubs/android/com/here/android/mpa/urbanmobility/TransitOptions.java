package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.ImplLookup;
import com.nokia.maps.urbanmobility.TransitOptionsWrapper;

/**
 * Stand-in for the map SDK's public TransitOptions:
 * a wrapper around the engine's TransitOptionsWrapper, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class TransitOptions {
    static {
        TransitOptionsWrapper.setFactories(new ImplLookup<TransitOptions, TransitOptionsWrapper>() { @Override public TransitOptionsWrapper get(TransitOptions object) { return ((TransitOptions) object).impl; } }, new ImplFactory<TransitOptions, TransitOptionsWrapper>() { @Override public TransitOptions create(TransitOptionsWrapper impl) { return new TransitOptions(impl); } });
    }
    TransitOptionsWrapper impl;
    protected TransitOptions(TransitOptionsWrapper impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof TransitOptions && impl.equals(((TransitOptions) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
    public TransitOptions(TransitOptions other) { this.impl = new TransitOptionsWrapper(other); }
}
