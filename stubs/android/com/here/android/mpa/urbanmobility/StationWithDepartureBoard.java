package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.StationWithBoard;

/**
 * Stand-in for the map SDK's public StationWithDepartureBoard:
 * a wrapper around the engine's StationWithBoard, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class StationWithDepartureBoard extends Station {
    static {
        StationWithBoard.setBoardCreator(new ImplFactory<StationWithDepartureBoard, StationWithBoard>() { @Override public StationWithDepartureBoard create(StationWithBoard impl) { return new StationWithDepartureBoard(impl); } });
    }
    StationWithBoard impl;
    protected StationWithDepartureBoard(StationWithBoard impl) { super(impl); this.impl = impl; }
    public DepartureBoard getDepartureBoard() { return impl.getDepartureBoard(); }
    @Override public boolean equals(Object o) { return o instanceof StationWithDepartureBoard && impl.equals(((StationWithDepartureBoard) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
