package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.TransportInfo;

/**
 * Stand-in for the map SDK's public Transport:
 * a wrapper around the engine's TransportInfo, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class Transport {
    static {
        TransportInfo.setFactory(new ImplFactory<Transport, TransportInfo>() { @Override public Transport create(TransportInfo impl) { return new Transport(impl); } });
    }
    TransportInfo impl;
    protected Transport(TransportInfo impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof Transport && impl.equals(((Transport) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
    /**
     * Always 0 in this stub, unlike the SDK's Transport, which gives the line's color.
     */
    public int getColor() { return 0; }
}
