package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.ImplLookup;
import com.nokia.maps.urbanmobility.UrbanMobilityRequest;

/**
 * Stand-in for the map SDK's public AbstractRequest:
 * a wrapper around the engine's UrbanMobilityRequest, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class AbstractRequest {
    static {
        UrbanMobilityRequest.setFactories(new ImplLookup<AbstractRequest, UrbanMobilityRequest>() { @Override public UrbanMobilityRequest get(AbstractRequest object) { return ((AbstractRequest) object).impl; } }, new ImplFactory<AbstractRequest, UrbanMobilityRequest>() { @Override public AbstractRequest create(UrbanMobilityRequest impl) { return new AbstractRequest(impl); } });
    }
    UrbanMobilityRequest impl;
    protected AbstractRequest(UrbanMobilityRequest impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof AbstractRequest && impl.equals(((AbstractRequest) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
