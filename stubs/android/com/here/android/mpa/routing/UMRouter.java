package com.here.android.mpa.routing;

import com.nokia.maps.ImplLookup;
import com.nokia.maps.urbanmobility.UrbanRouteCalculator;

/**
 * Stand-in for the map SDK's public UMRouter:
 * a wrapper around the engine's UrbanRouteCalculator, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class UMRouter {
    static {
        UrbanRouteCalculator.setFactory(new ImplLookup<UMRouter, UrbanRouteCalculator>() { @Override public UrbanRouteCalculator get(UMRouter object) { return ((UMRouter) object).impl; } });
    }
    UrbanRouteCalculator impl;
    protected UMRouter(UrbanRouteCalculator impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof UMRouter && impl.equals(((UMRouter) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }

    public enum SubsequentRouteType {
        EARLIER;
    }
}
