package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.MultiBoardResultImpl;

/**
 * Stand-in for the map SDK's public MultiBoardResult:
 * a wrapper around the engine's MultiBoardResultImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class MultiBoardResult {
    static {
        MultiBoardResultImpl.setFactory(new ImplFactory<MultiBoardResult, MultiBoardResultImpl>() { @Override public MultiBoardResult create(MultiBoardResultImpl impl) { return new MultiBoardResult(impl); } });
    }
    MultiBoardResultImpl impl;
    protected MultiBoardResult(MultiBoardResultImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof MultiBoardResult && impl.equals(((MultiBoardResult) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
