package com.here.transit.api.client;

/**
 * Stand-in for the transit client's CarRouteOptions:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class CarRouteOptions {
    public CarRouteOptions() {}
    public Integer getHeadAndTailLength() { return null; }
    public Integer getHeadLength() { return null; }
    public CarRouteOptions.RoutePart getRoutePart() { return null; }
    public Integer getTailLength() { return null; }
    public void setHeadAndTailLength(Integer p0) {  }
    public void setHeadLength(Integer p0) {  }
    public void setRoutePart(Object p0) {  }
    public void setTailLength(Integer p0) {  }

    public enum RoutePart {
        HEAD, HEAD_AND_TAIL, TAIL;
    }
}
