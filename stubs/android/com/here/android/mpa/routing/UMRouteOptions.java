package com.here.android.mpa.routing;

import com.here.android.mpa.common.TransitType;
import com.here.android.mpa.urbanmobility.ParkAndRideRouteOptions;
import com.here.android.mpa.urbanmobility.TransitOptions;
import com.here.android.mpa.urbanmobility.TransportType;
import com.here.android.mpa.urbanmobility.Units;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.ImplLookup;
import com.nokia.maps.urbanmobility.UrbanRouteOptionsImpl;
import java.util.Date;
import java.util.EnumSet;

/**
 * Stand-in for the map SDK's public UMRouteOptions:
 * a wrapper around the engine's UrbanRouteOptionsImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class UMRouteOptions extends RouteOptions {
    static {
        UrbanRouteOptionsImpl.setFactories(new ImplLookup<UMRouteOptions, UrbanRouteOptionsImpl>() { @Override public UrbanRouteOptionsImpl get(UMRouteOptions object) { return ((UMRouteOptions) object).impl; } }, new ImplFactory<UMRouteOptions, UrbanRouteOptionsImpl>() { @Override public UMRouteOptions create(UrbanRouteOptionsImpl impl) { return new UMRouteOptions(impl); } });
    }
    UrbanRouteOptionsImpl impl;
    protected UMRouteOptions(UrbanRouteOptionsImpl impl) { this.impl = impl; }
    public EnumSet<TransportType> getAllowedTransports() { return impl.getAllowedTransports(); }
    public ParkAndRideRouteOptions getParkAndRideRouteOptions() { return impl.getParkAndRideRouteOptions(); }
    public TransitOptions getTransitOptions() { return impl.getTransitOptions(); }
    public int getTransitWalkMaxDistance() { return impl.getTransitWalkMaxDistance(); }
    public Units getUnits() { return impl.getUnits(); }
    @Override public boolean equals(Object o) { return o instanceof UMRouteOptions && impl.equals(((UMRouteOptions) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
    public boolean isStrictRouteCountEnabled() { return impl.isStrictRouteCount(); }
    /**
     * From here on the values are fixed and the arguments ignored, unlike the map SDK, which
     * reports the options as set; for example, getTime neither fills the date nor returns a time
     * type.
     */
    public boolean areFerriesAllowed() { return false; }
    public RouteOptions.TimeType getTime(Date p0) { return null; }
    public int getTransitMaximumChanges() { return 0; }
    public float getTransitWalkTimeMultiplier() { return 0; }
    public boolean isPublicTransportTypeAllowed(TransitType p0) { return false; }
}
