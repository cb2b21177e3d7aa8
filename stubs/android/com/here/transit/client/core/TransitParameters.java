package com.here.transit.client.core;

/**
 * Stand-in for the transit client's TransitParameters:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class TransitParameters {
    public TransitParameters() {}
    public TransitParameters(TransitParameters p0) {}
    private Integer maxTransfers;
    private Integer maxWalkTime;
    public Integer getMaxTransfers() { return maxTransfers; }
    public Integer getMaxWalkTime() { return maxWalkTime; }
    public void setMaxTransfers(Integer maxTransfers) { this.maxTransfers = maxTransfers; }
    public void setMaxWalkTime(Integer maxWalkTime) { this.maxWalkTime = maxWalkTime; }
}
