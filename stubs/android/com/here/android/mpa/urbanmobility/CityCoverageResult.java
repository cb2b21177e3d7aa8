package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.CityCoverageResultImpl;

/**
 * Stand-in for the map SDK's public CityCoverageResult:
 * a wrapper around the engine's CityCoverageResultImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class CityCoverageResult {
    static {
        CityCoverageResultImpl.setCreator(new ImplFactory<CityCoverageResult, CityCoverageResultImpl>() { @Override public CityCoverageResult create(CityCoverageResultImpl impl) { return new CityCoverageResult(impl); } });
    }
    CityCoverageResultImpl impl;
    protected CityCoverageResult(CityCoverageResultImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof CityCoverageResult && impl.equals(((CityCoverageResult) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
