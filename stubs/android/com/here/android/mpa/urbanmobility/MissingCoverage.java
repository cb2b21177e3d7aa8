package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.MissingCoverageImpl;

/**
 * Stand-in for the map SDK's public MissingCoverage:
 * a wrapper around the engine's MissingCoverageImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class MissingCoverage {
    static {
        MissingCoverageImpl.setFactory(new ImplFactory<MissingCoverage, MissingCoverageImpl>() { @Override public MissingCoverage create(MissingCoverageImpl impl) { return new MissingCoverage(impl); } });
    }
    MissingCoverageImpl impl;
    protected MissingCoverage(MissingCoverageImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof MissingCoverage && impl.equals(((MissingCoverage) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
