package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.DepartureBoardImpl;
import java.util.List;

/**
 * Stand-in for the map SDK's public DepartureBoard:
 * a wrapper around the engine's DepartureBoardImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class DepartureBoard {
    static {
        DepartureBoardImpl.setFactory(new ImplFactory<DepartureBoard, DepartureBoardImpl>() { @Override public DepartureBoard create(DepartureBoardImpl impl) { return new DepartureBoard(impl); } });
    }
    DepartureBoardImpl impl;
    protected DepartureBoard(DepartureBoardImpl impl) { this.impl = impl; }
    public List<Departure> getDepartures() { return impl.getDepartures(); }
    @Override public boolean equals(Object o) { return o instanceof DepartureBoard && impl.equals(((DepartureBoard) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
