package com.here.android.mpa.routing;

import com.here.android.mpa.urbanmobility.ErrorCode;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.ImplLookup;
import com.nokia.maps.urbanmobility.UMCalculateResultImpl;

/**
 * Stand-in for the map SDK's public UMCalculateResult:
 * a wrapper around the engine's UMCalculateResultImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class UMCalculateResult {
    static {
        UMCalculateResultImpl.setFactories(new ImplLookup<UMCalculateResult, UMCalculateResultImpl>() { @Override public UMCalculateResultImpl get(UMCalculateResult object) { return ((UMCalculateResult) object).impl; } }, new ImplFactory<UMCalculateResult, UMCalculateResultImpl>() { @Override public UMCalculateResult create(UMCalculateResultImpl impl) { return new UMCalculateResult(impl); } });
    }
    UMCalculateResultImpl impl;
    protected UMCalculateResult(UMCalculateResultImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof UMCalculateResult && impl.equals(((UMCalculateResult) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
    public ErrorCode getError() { return impl.getErrorCode(); }

    public enum ViolatedOption {
        ESTIMATED_ROUTING, MAXIMUM_CHANGES_COUNT, MAXIMUM_WALKING_DISTANCE, RESTRICT_TRANSIT_TYPES, WALKING_SPEED;
    }
}
