package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.CitySearchResultImpl;

/**
 * Stand-in for the map SDK's public CitySearchResult:
 * a wrapper around the engine's CitySearchResultImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class CitySearchResult {
    static {
        CitySearchResultImpl.setFactory(new ImplFactory<CitySearchResult, CitySearchResultImpl>() { @Override public CitySearchResult create(CitySearchResultImpl impl) { return new CitySearchResult(impl); } });
    }
    CitySearchResultImpl impl;
    protected CitySearchResult(CitySearchResultImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof CitySearchResult && impl.equals(((CitySearchResult) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
