package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.StationSearch;

/**
 * Stand-in for the map SDK's public StationSearchRequest:
 * a wrapper around the engine's StationSearch, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class StationSearchRequest {
    static {
        StationSearch.setCreator(new ImplFactory<StationSearchRequest, StationSearch>() { @Override public StationSearchRequest create(StationSearch impl) { return new StationSearchRequest(impl); } });
    }
    StationSearch impl;
    protected StationSearchRequest(StationSearch impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof StationSearchRequest && impl.equals(((StationSearchRequest) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }

    public enum NameMatchingMethod {
        FUZZY, STRICT;
    }
}
