package com.here.android.mpa.guidance;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.mapping.TrafficEvent;
import com.here.android.mpa.routing.Route;
import java.util.List;

/**
 * Stand-in for the map SDK's public TrafficUpdater:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class TrafficUpdater {
    public void cancelRequest(long p0) {  }
    public void enableUpdate(boolean p0) {  }
    public void getEvents(Route p0, TrafficUpdater.GetEventsListener p1) {  }
    private static final TrafficUpdater INSTANCE = new TrafficUpdater();
    public static TrafficUpdater getInstance() { return INSTANCE; }
    /**
     * Returns null and never calls the listener in this stub, while the map SDK returns a
     * RequestInfo and reports the request's state to the listener.
     */
    public TrafficUpdater.RequestInfo request(GeoCoordinate p0, TrafficUpdater.Listener p1) { return null; }
    public TrafficUpdater.RequestInfo request(Route p0, TrafficUpdater.Listener p1) { return null; }

    public enum Error {
        NONE;
    }

    public static class RequestInfo {
        public TrafficUpdater.Error getError() { return null; }
        public long getRequestId() { return 0; }
    }

    public enum RequestState {
        DONE, ERROR;
    }

    public interface Listener {
        void onStatusChanged(TrafficUpdater.RequestState p0);
    }

    public interface GetEventsListener {
        void onComplete(List<TrafficEvent> events, TrafficUpdater.Error error);
    }
}
