package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.ExploredCoverageImpl;

/**
 * Stand-in for the map SDK's public ExploredCoverage:
 * a wrapper around the engine's ExploredCoverageImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class ExploredCoverage {
    static {
        ExploredCoverageImpl.setFactory(new ImplFactory<ExploredCoverage, ExploredCoverageImpl>() { @Override public ExploredCoverage create(ExploredCoverageImpl impl) { return new ExploredCoverage(impl); } });
    }
    ExploredCoverageImpl impl;
    protected ExploredCoverage(ExploredCoverageImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof ExploredCoverage && impl.equals(((ExploredCoverage) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
