/*
 * Registers a lookup through which the engine side reaches the wrapped options object.
 */
package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplLookup;
import com.nokia.maps.urbanmobility.ParkAndRideOptionsImpl;

/** Stand-in for the map SDK's park-and-ride route options, backed by the engine's ParkAndRideOptionsImpl. */
public class ParkAndRideRouteOptions {
    static {
        ParkAndRideOptionsImpl.setLookup(new ImplLookup<ParkAndRideRouteOptions, ParkAndRideOptionsImpl>() {
            @Override
            public ParkAndRideOptionsImpl get(ParkAndRideRouteOptions options) {
                return options.impl;
            }
        });
    }

    private final ParkAndRideOptionsImpl impl;

    public ParkAndRideRouteOptions() {
        impl = new ParkAndRideOptionsImpl();
    }

    public ParkAndRideRouteOptions(ParkAndRideRouteOptions other) {
        impl = new ParkAndRideOptionsImpl(other.impl);
    }
}
