package com.here.android.mpa.urbanmobility;

import com.here.android.mpa.common.GeoCoordinate;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.AccessPointInfo;

/**
 * Stand-in for the map SDK's public AccessPoint:
 * a wrapper around the engine's AccessPointInfo, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class AccessPoint {
    static {
        AccessPointInfo.setFactory(new ImplFactory<AccessPoint, AccessPointInfo>() { @Override public AccessPoint create(AccessPointInfo impl) { return new AccessPoint(impl); } });
    }
    AccessPointInfo impl;
    protected AccessPoint(AccessPointInfo impl) { this.impl = impl; }
    public GeoCoordinate getCoordinate() { return impl.getCoordinate(); }
    @Override public boolean equals(Object o) { return o instanceof AccessPoint && impl.equals(((AccessPoint) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
