package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.ArrivalImpl;

/**
 * Stand-in for the map SDK's public Arrival:
 * a wrapper around the engine's ArrivalImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class Arrival {
    static {
        ArrivalImpl.setFactory(new ImplFactory<Arrival, ArrivalImpl>() { @Override public Arrival create(ArrivalImpl impl) { return new Arrival(impl); } });
    }
    ArrivalImpl impl;
    protected Arrival(ArrivalImpl impl) { this.impl = impl; }
    public AccessPoint getAccessPoint() { return impl.getAccessPoint(); }
    public Place getPlace() { return impl.getPlace(); }
    public RealTimeInfo getRealTimeInfo() { return impl.getRealTimeInfo(); }
    public Station getStation() { return impl.getStation(); }
    @Override public boolean equals(Object o) { return o instanceof Arrival && impl.equals(((Arrival) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
