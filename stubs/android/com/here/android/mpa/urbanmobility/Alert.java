package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.AlertImpl;

/**
 * Stand-in for the map SDK's public Alert:
 * a wrapper around the engine's AlertImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class Alert {
    static {
        AlertImpl.setCreator(new ImplFactory<Alert, AlertImpl>() { @Override public Alert create(AlertImpl impl) { return new Alert(impl); } });
    }
    AlertImpl impl;
    protected Alert(AlertImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof Alert && impl.equals(((Alert) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
