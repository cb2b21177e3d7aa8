package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.CityCoverageRequestImpl;

/**
 * Stand-in for the map SDK's public CityCoverageRequest:
 * a wrapper around the engine's CityCoverageRequestImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class CityCoverageRequest {
    static {
        CityCoverageRequestImpl.setCreator(new ImplFactory<CityCoverageRequest, CityCoverageRequestImpl>() { @Override public CityCoverageRequest create(CityCoverageRequestImpl impl) { return new CityCoverageRequest(impl); } });
    }
    CityCoverageRequestImpl impl;
    protected CityCoverageRequest(CityCoverageRequestImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof CityCoverageRequest && impl.equals(((CityCoverageRequest) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }

    public enum UpdateType {
        NEW, UPDATED;
    }
}
