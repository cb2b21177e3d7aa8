package com.here.transit.client.core;

/**
 * Stand-in for the transit client's TransitParameters:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class TransitParameters {
    public TransitParameters() {}
    public TransitParameters(TransitParameters p0) {}
    public Integer getMaxTransfers() { return null; }
    public Integer getMaxWalkTime() { return null; }
    public void setMaxTransfers(Integer p0) {  }
    public void setMaxWalkTime(Integer p0) {  }
}
