package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.DepartureBoardRequestImpl;

/**
 * Stand-in for the map SDK's public DepartureBoardRequest:
 * a wrapper around the engine's DepartureBoardRequestImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class DepartureBoardRequest {
    static {
        DepartureBoardRequestImpl.setFactory(new ImplFactory<DepartureBoardRequest, DepartureBoardRequestImpl>() { @Override public DepartureBoardRequest create(DepartureBoardRequestImpl impl) { return new DepartureBoardRequest(impl); } });
    }
    DepartureBoardRequestImpl impl;
    protected DepartureBoardRequest(DepartureBoardRequestImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof DepartureBoardRequest && impl.equals(((DepartureBoardRequest) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
