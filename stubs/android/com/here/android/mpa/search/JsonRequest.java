package com.here.android.mpa.search;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.ImplLookup;
import com.nokia.maps.PlacesJsonRequest;

/**
 * Stand-in for the map SDK's public JsonRequest:
 * a wrapper around the engine's PlacesJsonRequest, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class JsonRequest {
    static {
        PlacesJsonRequest.set(new ImplLookup<JsonRequest, PlacesJsonRequest>() { @Override public PlacesJsonRequest get(JsonRequest object) { return ((JsonRequest) object).impl; } }, new ImplFactory<JsonRequest, PlacesJsonRequest>() { @Override public JsonRequest create(PlacesJsonRequest impl) { return new JsonRequest(impl); } });
    }
    PlacesJsonRequest impl;
    protected JsonRequest(PlacesJsonRequest impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof JsonRequest && impl.equals(((JsonRequest) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
