package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.NearbyCoverageRequestImpl;

/**
 * Stand-in for the map SDK's public NearbyCoverageRequest:
 * a wrapper around the engine's NearbyCoverageRequestImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class NearbyCoverageRequest {
    static {
        NearbyCoverageRequestImpl.setFactory(new ImplFactory<NearbyCoverageRequest, NearbyCoverageRequestImpl>() { @Override public NearbyCoverageRequest create(NearbyCoverageRequestImpl impl) { return new NearbyCoverageRequest(impl); } });
    }
    NearbyCoverageRequestImpl impl;
    protected NearbyCoverageRequest(NearbyCoverageRequestImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof NearbyCoverageRequest && impl.equals(((NearbyCoverageRequest) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
