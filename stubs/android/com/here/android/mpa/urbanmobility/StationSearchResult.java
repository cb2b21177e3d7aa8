package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.StationSearchResultImpl;

/**
 * Stand-in for the map SDK's public StationSearchResult:
 * a wrapper around the engine's StationSearchResultImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class StationSearchResult {
    static {
        StationSearchResultImpl.setCreator(new ImplFactory<StationSearchResult, StationSearchResultImpl>() { @Override public StationSearchResult create(StationSearchResultImpl impl) { return new StationSearchResult(impl); } });
    }
    StationSearchResultImpl impl;
    protected StationSearchResult(StationSearchResultImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof StationSearchResult && impl.equals(((StationSearchResult) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
