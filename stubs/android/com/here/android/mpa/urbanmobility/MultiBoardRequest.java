package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.MultiBoardRequestImpl;

/**
 * Stand-in for the map SDK's public MultiBoardRequest:
 * a wrapper around the engine's MultiBoardRequestImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class MultiBoardRequest {
    static {
        MultiBoardRequestImpl.setFactory(new ImplFactory<MultiBoardRequest, MultiBoardRequestImpl>() { @Override public MultiBoardRequest create(MultiBoardRequestImpl impl) { return new MultiBoardRequest(impl); } });
    }
    MultiBoardRequestImpl impl;
    protected MultiBoardRequest(MultiBoardRequestImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof MultiBoardRequest && impl.equals(((MultiBoardRequest) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
