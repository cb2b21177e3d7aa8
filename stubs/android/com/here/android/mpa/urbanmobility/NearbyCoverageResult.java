package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.NearbyCoverageResultImpl;

/**
 * Stand-in for the map SDK's public NearbyCoverageResult:
 * a wrapper around the engine's NearbyCoverageResultImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class NearbyCoverageResult {
    static {
        NearbyCoverageResultImpl.setFactory(new ImplFactory<NearbyCoverageResult, NearbyCoverageResultImpl>() { @Override public NearbyCoverageResult create(NearbyCoverageResultImpl impl) { return new NearbyCoverageResult(impl); } });
    }
    NearbyCoverageResultImpl impl;
    protected NearbyCoverageResult(NearbyCoverageResultImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof NearbyCoverageResult && impl.equals(((NearbyCoverageResult) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
