package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.Station;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

/**
 * The StationInfo object contains information about a transport station.
 */
public class StationInfo extends TransitPlaceImpl {

    static {
        MainThreadExecutor.register(Station.class);
    }

    private static ImplFactory<Station, StationInfo> creator;
    private String stationId;

    /**
     * setCreator must have been called before a non-null station is converted. A null station
     * gives null.
     */
    static Station toStation(StationInfo stationInfo) {
        return (stationInfo != null) ? creator.create(stationInfo) : null;
    }

    public static void setCreator(ImplFactory<Station, StationInfo> creator) {
        StationInfo.creator = creator;
    }
    private boolean available;

    protected StationInfo(com.here.transit.client.api.model.StationData stationData) {
        super(stationData.place);
        // A missing station ID becomes the empty string, so equals and hashCode never dereference
        // null.
        this.stationId = stationData.stationId.or("");
        this.available = stationData.available;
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
        // Equality covers the inherited place fields plus the ID and availability. hashCode mixes
        // the same fields, so equal stations hash alike.
        if (!super.equals(o)) {
            return false;
        }
        StationInfo stationInfo = (StationInfo) o;
        return stationId.equals(stationInfo.stationId) && (available == stationInfo.available);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + stationId.hashCode();
        result = 31 * result + (available ? 1 : 0);
        return result;
    }

    /**
     * Gets the station ID.
     *
     * @return station ID
     */
    public final String getStationId() {
        return stationId;
    }

    /**
     * Determines if the station is available.
     *
     * @return true if the station is available, false otherwise
     */
    public final boolean isAvailable() {
        return available;
    }
}
