package com.here.transit.api.client;

/**
 * Stand-in for the transit client's CarRouteOptions:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class CarRouteOptions {
    private Integer headAndTailLength;
    private Integer headLength;
    private CarRouteOptions.RoutePart routePart;
    private Integer tailLength;
    public Integer getHeadAndTailLength() { return headAndTailLength; }
    public Integer getHeadLength() { return headLength; }
    public CarRouteOptions.RoutePart getRoutePart() { return routePart; }
    public Integer getTailLength() { return tailLength; }
    public void setHeadAndTailLength(Integer headAndTailLength) { this.headAndTailLength = headAndTailLength; }
    public void setHeadLength(Integer headLength) { this.headLength = headLength; }
    public void setRoutePart(CarRouteOptions.RoutePart routePart) { this.routePart = routePart; }
    public void setTailLength(Integer tailLength) { this.tailLength = tailLength; }

    public enum RoutePart {
        HEAD, HEAD_AND_TAIL, TAIL;
    }
}
