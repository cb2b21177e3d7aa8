/*
 * Adapts car route options between the public CarOptions types and a CarRouteOptions object held
 * by each instance. Lengths use -1 on the public side to mean unset and null inside
 * CarRouteOptions. Setters therefore turn any negative value into null, and getters turn null back
 * into -1. Route parts go through a fixed three-entry map, which is searched in reverse when
 * reading.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.CarOptions;
import com.here.transit.api.client.CarRouteOptions;
import com.here.transit.api.client.MapUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of the {@link CarOptions}.
 */
public abstract class CarOptionsImpl {

    /**
     * Maps HEAD, TAIL and HEAD_AND_TAIL one to one. A public value without an entry, such as
     * UNDEFINED, looks up to null and so clears the route part.
     */
    private static final Map<CarOptions.RoutePart, CarRouteOptions.RoutePart> routePartMap;
    private CarRouteOptions impl = new CarRouteOptions();

    static {
        routePartMap = new HashMap<CarOptions.RoutePart, CarRouteOptions.RoutePart>();
        routePartMap.put(CarOptions.RoutePart.HEAD, CarRouteOptions.RoutePart.HEAD);
        routePartMap.put(CarOptions.RoutePart.TAIL, CarRouteOptions.RoutePart.TAIL);
        routePartMap.put(CarOptions.RoutePart.HEAD_AND_TAIL, CarRouteOptions.RoutePart.HEAD_AND_TAIL);
    }

    public final int getHeadLength() {
        return (impl.getHeadLength() != null) ? impl.getHeadLength() : -1;
    }

    public final void setHeadLength(int headLength) {
        // Example: setHeadLength(-5) stores null, and getHeadLength then returns -1.
        this.impl.setHeadLength(headLength < 0 ? null : headLength);
    }

    public final void setRoutePart(CarOptions.RoutePart p) {
        impl.setRoutePart(p == null ? null : routePartMap.get(p));
    }

    public final int getTailLength() {
        return (impl.getTailLength() != null) ? impl.getTailLength() : -1;
    }

    public final void setTailLength(int tailLength) {
        impl.setTailLength(tailLength < 0 ? null : tailLength);
    }

    public final int getHeadAndTailLength() {
        return (impl.getHeadAndTailLength() != null) ? impl.getHeadAndTailLength() : -1;
    }

    public final void setHeadAndTailLength(int headAndTailLength) {
        impl.setHeadAndTailLength(headAndTailLength < 0 ? null : headAndTailLength);
    }

    public final CarOptions.RoutePart getRoutePart() {
        CarRouteOptions.RoutePart aPart = impl.getRoutePart();
        // keyOf searches the map for the public key whose value is the stored part. When the part
        // is null or unmapped and no key is found, UNDEFINED is returned.
        CarOptions.RoutePart part = MapUtils.keyOf(routePartMap, aPart);
        return part == null ? CarOptions.RoutePart.UNDEFINED : part;
    }
}
