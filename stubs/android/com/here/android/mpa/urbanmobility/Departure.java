package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.DepartureImpl;

/**
 * Stand-in for the map SDK's public Departure:
 * a wrapper around the engine's DepartureImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class Departure extends Arrival {
    static {
        DepartureImpl.setFactory2(new ImplFactory<Departure, DepartureImpl>() { @Override public Departure create(DepartureImpl impl) { return new Departure(impl); } });
    }
    DepartureImpl impl;
    protected Departure(DepartureImpl impl) { super(impl); this.impl = impl; }
    public AccessPoint getAccessPoint() { return impl.getAccessPoint(); }
    public Place getPlace() { return impl.getPlace(); }
    public RealTimeInfo getRealTimeInfo() { return impl.getRealTimeInfo(); }
    public Station getStation() { return impl.getStation(); }
    public Transport getTransport() { return impl.getTransport(); }
    @Override public boolean equals(Object o) { return o instanceof Departure && impl.equals(((Departure) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
