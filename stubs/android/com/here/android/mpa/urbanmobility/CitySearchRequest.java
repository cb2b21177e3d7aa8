package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.CitySearchRequestImpl;

/**
 * Stand-in for the map SDK's public CitySearchRequest:
 * a wrapper around the engine's CitySearchRequestImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class CitySearchRequest {
    static {
        CitySearchRequestImpl.setFactory(new ImplFactory<CitySearchRequest, CitySearchRequestImpl>() { @Override public CitySearchRequest create(CitySearchRequestImpl impl) { return new CitySearchRequest(impl); } });
    }
    CitySearchRequestImpl impl;
    protected CitySearchRequest(CitySearchRequestImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof CitySearchRequest && impl.equals(((CitySearchRequest) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
