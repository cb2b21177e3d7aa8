/*
 * Adds a departure board to the station data that StationInfo already holds, and uses a separate
 * static creator to produce the public StationWithDepartureBoard type. The constructor passes the
 * same data record to StationInfo for place, ID and availability. It then wraps the record's board
 * in a DepartureBoardImpl.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.DepartureBoard;
import com.here.android.mpa.urbanmobility.StationWithDepartureBoard;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

/**
 * The StationWithDepartureBoard object contains information about a transport station and its departure board.
 */
public class StationWithBoard extends StationInfo {

    static {
        MainThreadExecutor.register(StationWithDepartureBoard.class);
    }

    /**
     * Kept apart from StationInfo's creator, so setBoardCreator must be called on its own before
     * toStationWithBoard gets a non-null value.
     */
    private static ImplFactory<StationWithDepartureBoard, StationWithBoard> boardCreator;
    private DepartureBoard departureBoard;

    static StationWithDepartureBoard toStationWithBoard(StationWithBoard stationWithBoard) {
        return (stationWithBoard != null) ? boardCreator.create(stationWithBoard) : null;
    }

    public static void setBoardCreator(ImplFactory<StationWithDepartureBoard, StationWithBoard> creator) {
        StationWithBoard.boardCreator = creator;
    }

    protected StationWithBoard(com.here.transit.client.api.model.StationWithDepartureBoardData stationWithBoardData) {
        super(stationWithBoardData);
        this.departureBoard = DepartureBoardImpl.wrap(new DepartureBoardImpl(stationWithBoardData.getDepartureBoard()));
    }

    @Override
    public boolean equals(Object o) {
        // Checks if both the objects refer to same memory location
        if (this == o) {
            return true;
        }
        // Check for type and null
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StationWithBoard stationWithBoard = (StationWithBoard) o;
        // super.equals compares place, station ID and availability; the board is compared only
        // when those match.
        return super.equals(o) && departureBoard.equals(stationWithBoard.departureBoard);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mixes the board hash into StationInfo's hash, keeping equal objects' hashes equal.
        result = 31 * result + departureBoard.hashCode();
        return result;
    }

    /**
     * Gets the station departure board.
     *
     * @return station departure board
     */
    public final DepartureBoard getDepartureBoard() {
        return departureBoard;
    }
}
