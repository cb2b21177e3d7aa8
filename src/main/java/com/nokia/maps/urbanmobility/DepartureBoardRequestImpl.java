package com.nokia.maps.urbanmobility;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.urbanmobility.Departure;
import com.here.android.mpa.urbanmobility.DepartureBoard;
import com.here.android.mpa.urbanmobility.DepartureBoardRequest;
import com.here.android.mpa.urbanmobility.RequestManager;
import com.here.android.mpa.urbanmobility.TransportType;
import com.here.transit.api.client.DepartureBoardQuery;
import com.here.transit.api.client.Endpoint;
import com.here.transit.api.client.model.Coordinate;
import com.here.transit.api.client.model.DepartureBoardResponse;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;
import com.nokia.maps.RequestMonitor;

import java.util.Date;
import java.util.EnumSet;

/**
 * A request that when executed searches for the departure board at a given position.
 * @hide
 */
public class DepartureBoardRequestImpl extends LimitedRequest {
    
    /**
     * Must be set through setFactory before wrap is called with a non-null request.
     */
    private static ImplFactory<DepartureBoardRequest, DepartureBoardRequestImpl> factory;

    
    static {
		MainThreadExecutor.register(DepartureBoardRequest.class);
	}

    /**
     * @hide
     */
    public DepartureBoardRequestImpl(final String path, final String version, final String token, final GeoCoordinate position, final String sectionStartId, final RequestManager.ResponseListener<DepartureBoard> listener) {
        // position must be non-null. Its latitude and longitude are copied into a new Coordinate
        // for the query, and sectionStartId passes through unchanged.
        super(46, new DepartureBoardQuery(path, version, token, new Coordinate(position.getLatitude(), position.getLongitude()), sectionStartId), listener);
    }

    /**
     * @hide
     */
    public static DepartureBoardRequest wrap(DepartureBoardRequestImpl impl) {
        return (impl != null) ? DepartureBoardRequestImpl.factory.create(impl) : null;
    }

    /**
     * @hide
     */
    public static void setFactory(ImplFactory<DepartureBoardRequest, DepartureBoardRequestImpl> factory) {
        DepartureBoardRequestImpl.factory = factory;
    }
    
    @Override
    protected final Endpoint<DepartureBoardResponse, DepartureBoardQuery> buildRequest() {
        // convertResponse casts the response to DepartureBoardResponse, so it relies on this endpoint.
        return Endpoint.departureBoard();
    }
    
    /**
     * Limits the number of results.
     *
     * @param maxResults maximum results
     */
    @Override
    final public void setMaxResults(int maxResults) {
        ((DepartureBoardQuery) this.request).setMaxResults(Integer.valueOf(maxResults));
    }

    /**
     * Sets a departure time for the search.
     *
     * @param dt the departure time for the search
     */
    final public void setDepartureTime(Date dt) {
        ((DepartureBoardQuery) this.request).setDepartureTime(dt);
    }

    /**
     * Restricts the types of transports considered.
     *
     * @param transports allowed transport types
     */
    final public void setTransportTypes(EnumSet<TransportType> transports) {
        ((DepartureBoardQuery) this.request).setTransportTypes(TransportTypeMapper.toNativeTypes(transports));
    }

    /**
     * Run the real time request at station.
     *
     * @param realTime run the real time request at station
     */
    final public void setRealTime(boolean realTime) {
        ((DepartureBoardQuery) this.request).setRealTime(Boolean.valueOf(realTime));
    }
    
    /**
     * The board is built before the monitor is notified, so an exception during conversion skips
     * the notification on this path.
     */
    @Override
    final protected Object convertResponse(Object resp) {
        DepartureBoardResponse response = (DepartureBoardResponse) resp;
        
        DepartureBoardImpl dbi = new DepartureBoardImpl(response);
        
        // looks for the first departure with real-time info; the outcome is not used
        for (Departure bp : dbi.getDepartures()) {
            if (bp.getRealTimeInfo() != null) {
                break;
            }
        }
        
        // Called once per converted response, after the board and its departures exist.
        RequestMonitor.onRequestFinished();
        
        return DepartureBoardImpl.wrap(dbi);
    }
    @Override
    final protected void finishRequest() {    	
        // Also notifies the monitor, separately from the notification in convertResponse.
        RequestMonitor.onRequestFinished();
    }

    /**
     * Allows alternative departures to be returned in the alternatives array.
     *
     * @param alternativesIncluded allow alternative departures to be returned in the alternatives array
     */
    final public void setAlternativesIncluded(boolean alternativesIncluded) {
		((DepartureBoardQuery) this.request).setAlternativesIncluded(Boolean.valueOf(alternativesIncluded));
	}
}
