/*
 * Drives the map's traffic overlay and traffic data requests. setTrafficEnabled stores the wanted
 * state in Settings.s_trafficEnabled and applies it to the map; the request methods enable updates
 * and keep the latest request; statusListener reapplies the setting to the map on every request
 * state change. getStatus reports failure from either the last toggle or the latest request.
 */
package com.nokia.maps.nlp;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.guidance.TrafficUpdater;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.TrafficEvent;

import java.security.AccessControlException;
import java.util.List;

class TrafficController
{
    private Map map = null;
    private TrafficUpdater trafficUpdater = null;
    private TrafficUpdater.RequestInfo request = null;
    /**
     * Set when the map refused the overlay with AccessControlException; cleared on the next toggle
     * attempt.
     */
    private boolean trafficError = false;

    private TrafficUpdater.GetEventsListener eventsListener = new TrafficUpdater.GetEventsListener() {

        public void onComplete(List<TrafficEvent> results, TrafficUpdater.Error error)
        {
        }
    };


    private TrafficUpdater.Listener statusListener = new TrafficUpdater.Listener()
    {

        @Override
        public void onStatusChanged(TrafficUpdater.RequestState state)
        {
            new StringBuilder().append(">>Traffic update:").append(state.name()).toString();
            // Keeps the overlay in step with the stored setting as updates arrive.
            map.setTrafficInfoVisible(Settings.s_trafficEnabled);
        }

    };


    TrafficController(Map _map)
    {
        trafficUpdater = TrafficUpdater.getInstance();
        map = _map;
    }


    public final com.here.android.mpa.nlp.Error getStatus()
    {
        if (trafficError)
            return com.here.android.mpa.nlp.Error.FAILED;

        if (null != request && TrafficUpdater.Error.NONE != request.getError())
            return com.here.android.mpa.nlp.Error.FAILED;

        return com.here.android.mpa.nlp.Error.NONE;
    }


    public final TrafficController requestTraffic(GeoCoordinate coord)
    {
        trafficUpdater.enableUpdate(true);
        // Replaces any earlier request; only the latest one is checked by getStatus and cancelled
        // on disable.
        request = trafficUpdater.request(coord, statusListener);
        return this;
    }


    public final TrafficController requestTrafficEvents(RouteManager rm)
    {
        trafficUpdater.enableUpdate(true);
        request = trafficUpdater.request(rm.getRoute(),  statusListener);
        trafficUpdater.getEvents(rm.getRoute(), eventsListener);
        return this;
    }


    /**
     * Enable or disable the traffic overlay.
     * @param flag The boolean to indicate if to set the traffic infor on.
     * @return this controller
     */
    public final TrafficController setTrafficEnabled(boolean flag)
    {
        // Returns before touching Settings or trafficError when the map already matches flag.
        if (map.isTrafficInfoVisible() == flag)
        {
            return this;
        }

        Settings.s_trafficEnabled = flag;
        trafficError = false;

        try
        {
            map.setTrafficInfoVisible(Settings.s_trafficEnabled);
        }
        catch (AccessControlException e)
        {
            trafficError = true;
            // A refused overlay is treated as disabled, so the block below also stops updates.
            Settings.s_trafficEnabled = false;
        }

        if (!Settings.s_trafficEnabled)
        {
            trafficUpdater.enableUpdate(false);
            // Only the most recent request is cancelled.
            if (null != request)
            {
                trafficUpdater.cancelRequest(request.getRequestId());
            }
        }

        return this;
    }
}
