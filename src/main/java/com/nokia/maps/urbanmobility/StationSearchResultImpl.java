/*
 * Converts a transit station search response into public Station and Transport objects that the
 * response holder exposes as read-only collections. The constructor walks each StationData, builds
 * a StationInfo and turns it into a Station through StationInfo's own creator, then does the same
 * for each TransportData through TransportInfo.wrap. The static creator must be installed with
 * setCreator before toResult is given a non-null value, or that call throws a
 * NullPointerException.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.Station;
import com.here.android.mpa.urbanmobility.StationSearchResult;
import com.here.android.mpa.urbanmobility.Transport;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The StationSearchResult object represents the results of a station search.
 */
public class StationSearchResultImpl {

    static {
        MainThreadExecutor.register(StationSearchResult.class);
    }

    /**
     * Shared by all instances and replaced on each setCreator call; it maps this internal result
     * to the public StationSearchResult type.
     */
    private static ImplFactory<StationSearchResult, StationSearchResultImpl> creator;
    private List<Station> stations;
    private Collection<Transport> transports;

    /**
     * A null input yields null rather than a wrapper, so callers can pass through a missing
     * result.
     */
    static StationSearchResult toResult(StationSearchResultImpl stationSearchResultImpl) {
        return (stationSearchResultImpl != null) ? creator.create(stationSearchResultImpl) : null;
    }

    public static void setCreator(ImplFactory<StationSearchResult, StationSearchResultImpl> creator) {
        StationSearchResultImpl.creator = creator;
    }

    public StationSearchResultImpl(com.here.transit.client.api.model.StationSearchResponse resultData) {
        // An empty response gets an immutable empty list, so no ArrayList is allocated for it.
        if (resultData.isEmpty()) {
            this.stations = Collections.emptyList();
        } else {
            this.stations = new ArrayList<Station>();
            // The response itself is iterated, and stations keep the order in which it yields
            // them.
            for (com.here.transit.client.api.model.StationData stationData : resultData) {
                StationInfo stationInfo = new StationInfo(stationData);
                this.stations.add(StationInfo.toStation(stationInfo));
            }
        }
        Collection<com.here.transit.client.api.model.TransportData> transportsData = resultData.getTransports();
        if (transportsData.isEmpty()) {
            this.transports = Collections.emptyList();
        } else {
            // Sized up front from the transport count to avoid regrowth while filling.
            this.transports = new ArrayList<Transport>(transportsData.size());
            for (com.here.transit.client.api.model.TransportData transportData : transportsData) {
                TransportInfo transportInfo = new TransportInfo(transportData);
                transports.add(TransportInfo.wrap(transportInfo));
            }
        }
    }

    /**
     * Gets a list of stations from the station search.
     *
     * @return list of stations
     */
    public final List<Station> getStations() {
        // Callers get a read-only view of the internal list, so they cannot alter this result.
        return Collections.unmodifiableList(stations);
    }

    /**
     * Gets the list of transport modes.
     *
     * @return list of transport modes
     */
    public final Collection<Transport> getTransports() {
        return Collections.unmodifiableCollection(transports);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StationSearchResultImpl that = (StationSearchResultImpl) o;

        // List equality is order-sensitive, so the same stations in a different order make two
        // results unequal.
        return stations.equals(that.stations) && transports.equals(that.transports);
    }

    @Override
    public int hashCode() {
        int result = stations.hashCode();
        result = 31 * result + transports.hashCode();
        return result;
    }
}
