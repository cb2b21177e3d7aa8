package com.here.android.mpa.routing;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.UrbanRouteResultImpl;

/**
 * Stand-in for the map SDK's public UMRouteResult:
 * a wrapper around the engine's UrbanRouteResultImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class UMRouteResult {
    static {
        UrbanRouteResultImpl.setFactory(new ImplFactory<UMRouteResult, UrbanRouteResultImpl>() { @Override public UMRouteResult create(UrbanRouteResultImpl impl) { return new UMRouteResult(impl); } });
    }
    UrbanRouteResultImpl impl;
    protected UMRouteResult(UrbanRouteResultImpl impl) { this.impl = impl; }
    public UMRoute getUMRoute() { return impl.getUMRoute(); }
    @Override public boolean equals(Object o) { return o instanceof UMRouteResult && impl.equals(((UMRouteResult) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
    /**
     * This gives null, while the map SDK returns the result's route.
     */
    public Route getRoute() { return null; }
}
