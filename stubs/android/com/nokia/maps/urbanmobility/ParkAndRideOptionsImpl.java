/*
 * Keeps no options: the copy constructor ignores its argument and toParameters always returns new
 * default parameters.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.ParkAndRideRouteOptions;
import com.here.mobility.client.api.ParkAndRideParameters;
import com.nokia.maps.ImplLookup;
import com.nokia.maps.MainThreadExecutor;

/**
 * Stand-in for the map engine's park-and-ride options behind the public ParkAndRideRouteOptions
 * (reached through the lookup that class registers); it turns them into the transit request's
 * parameters.
 */
public class ParkAndRideOptionsImpl {
    static {
        MainThreadExecutor.ensureInitialized(ParkAndRideRouteOptions.class);
    }

    private static ImplLookup<ParkAndRideRouteOptions, ParkAndRideOptionsImpl> lookup;

    public ParkAndRideOptionsImpl() {
    }

    public ParkAndRideOptionsImpl(ParkAndRideOptionsImpl other) {
    }

    public static void setLookup(ImplLookup<ParkAndRideRouteOptions, ParkAndRideOptionsImpl> lookup) {
        ParkAndRideOptionsImpl.lookup = lookup;
    }

    public static ParkAndRideOptionsImpl get(ParkAndRideRouteOptions options) {
        return options == null ? null : lookup.get(options);
    }

    public ParkAndRideParameters toParameters() {
        return new ParkAndRideParameters();
    }
}
